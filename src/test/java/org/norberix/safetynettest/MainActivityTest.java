/*
 * Robolectric tests of MainActivity's launcher screen: the model line and which views show before
 * any check, and which menu clicks the activity reports as handled.
 */
package org.norberix.safetynettest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherScreenShowsModelLineAndCheckButton() {
        // setup() takes the activity through create, start and resume to visible, so the layout is
        // inflated and attached.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();

        TextView model = screen.findViewById(ResourceIds.Id.check_result_model);
        // Build.MODEL comes from the Robolectric environment, so the expectation is built from it
        // instead of fixed text.
        assertEquals("Model: " + Build.MODEL, model.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(ResourceIds.Id.check_button).getVisibility());
        assertEquals(View.GONE, screen.findViewById(ResourceIds.Id.recheck_button).getVisibility());
        assertEquals(View.GONE, screen.findViewById(ResourceIds.Id.safety_details_cardView).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void settingsItemIsConsumedAndOtherItemsGoToTheSuperclass() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Work posted to the main looper runs only when it is idled, so this lets work queued
        // during setup finish before the toolbar menu is read.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar actionBar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        MenuItem settings = actionBar.getMenu().findItem(R.id.action_settings);

        assertEquals("Settings", settings.getTitle().toString());
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
        // 12345 is not an id in the menu, so false means the click was not consumed.
        assertFalse(shadowOf(activity).clickMenuItem(12345));
    }
}
