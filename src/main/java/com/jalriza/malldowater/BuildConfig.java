package com.jalriza.malldowater;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
