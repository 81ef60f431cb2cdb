/*
 * Builds MainActivity through the full Robolectric lifecycle and checks its inflated views, its
 * title and the options menu it produces.
 */
package com.jalriza.malldowater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithItsLayoutTitleAndMenu() {
        // setup() runs create, start, resume and visible, so the layout is attached to a visible
        // window and isShown on the WebView can return true.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.tab1) instanceof LinearLayout);
        assertTrue(activity.findViewById(R.id.wv).isShown());
        assertTrue(activity.findViewById(R.id.wv) instanceof WebView);
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());

        // RoboMenu collects the items inflated from R.menu.main, so the test can count them and
        // expect exactly one, action_settings.
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(1, menu.size());
        assertEquals(activity.getString(R.string.action_settings),
                menu.findItem(R.id.action_settings).getTitle().toString());
    }
}
