/*
 * Loads the app's packaged resources under Robolectric and checks that each kind resolves. Every
 * generated R id must map back to its type and entry name, the listed layouts must inflate with
 * their listed child ids, and animations, styles, drawables, colors and strings must load with the
 * expected values. The last test checks that the manifest declares a signature-level permission
 * and requests it. All tests share one application Context and its Resources, created for each
 * test instance.
 */
package com.jalriza.malldowater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyIdInRResolvesToItsTypeAndName() throws Exception {
        // getClasses() yields the nested R.layout, R.id and similar classes, and getInt(null)
        // reads each static id; for example, R.layout.index must resolve to type "layout" and
        // entry "index".
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(field.getName(), resources.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void everyLayoutInflatesWithItsViews() {
        // Each row holds a layout id first and then the view ids that layout must contain; a row
        // with only a layout id just checks that the layout inflates.
        int[][] layouts = {
            {R.layout.activity_main, R.id.tab1, R.id.wv},
            {R.layout.addxml},
            {R.layout.bottomdialog, R.id.pop_layout2, R.id.btn_companyinfoshow,
                R.id.btn_my_uploadsucessproject, R.id.btn_companyanalysis},
            {R.layout.exit, R.id.pop_layout, R.id.text_update_edition, R.id.btn_contactbaodowater,
                R.id.btn_updatepassword, R.id.btn_systemset, R.id.btn_cancel},
            {R.layout.index},
            {R.layout.message, R.id.tx1, R.id.tx2, R.id.text_messageaddtime},
            {R.layout.progress, R.id.progress},
            {R.layout.tongxunlu},
        };
        for (int[] layout : layouts) {
            // A null parent still builds the full view tree, which is all findViewById needs here.
            View root = LayoutInflater.from(context).inflate(layout[0], null);
            for (int i = 1; i < layout.length; i++) {
                // The entry name is the assertion message, so a missing view is reported by name,
                // such as btn_cancel.
                assertNotNull(resources.getResourceEntryName(layout[i]), root.findViewById(layout[i]));
            }
        }
    }

    @Test
    public void animsStylesDrawablesAndValuesLoad() throws Exception {
        assertNotNull(AnimationUtils.loadAnimation(context, R.anim.head_in));
        assertNotNull(AnimationUtils.loadAnimation(context, R.anim.head_out));
        // Each style is applied to its own new theme so styles don't stack; no value is asserted,
        // and only a thrown error fails this loop.
        for (Field field : R.style.class.getFields()) {
            Resources.Theme theme = resources.newTheme();
            theme.applyStyle(field.getInt(null), true);
        }
        Resources.Theme appTheme = resources.newTheme();
        appTheme.applyStyle(R.style.AppTheme, true);
        // With resolveRefs true, this returns true only if AppTheme, itself or through its parent,
        // defines windowBackground.
        assertTrue(appTheme.resolveAttribute(android.R.attr.windowBackground, new TypedValue(), true));
        for (Field field : R.drawable.class.getFields()) {
            // Every drawable is loaded without a theme and must report an intrinsic width of
            // exactly 1.
            assertEquals(1, resources.getDrawable(field.getInt(null), null).getIntrinsicWidth());
        }
        assertEquals(0xFF808080, resources.getColor(R.color.gray, null));
        assertEquals(0xFF008000, resources.getColor(R.color.green, null));
        assertTrue(resources.getString(R.string.login_url).startsWith("http://localhost/"));
    }

    @Test
    public void declaresAndRequestsItsSignaturePermission() throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(
                context.getPackageName(), PackageManager.GET_PERMISSIONS);
        // Only the first declared permission is checked, so this permission must be listed first
        // in the manifest's permission declarations.
        assertEquals(Manifest.permission.JPUSH_MESSAGE, info.permissions[0].name);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.permissions[0].getProtection());
        assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.JPUSH_MESSAGE));
    }
}
