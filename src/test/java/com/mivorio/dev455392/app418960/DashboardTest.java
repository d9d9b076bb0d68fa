/*
 * Checks the start screen and the way back to it: Dashboard fills a grid with 16 captioned cells
 * whose icons arrive later, a tapped cell starts its Website screen with FLAG_ACTIVITY_CLEAR_TOP,
 * and each screen's home icon starts Dashboard the same way. awaitIcons is shared with AppStart
 * and polls the main looper, because icon views get their drawables only after posted work runs.
 */
package com.mivorio.dev455392.app418960;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /** Not an Activity: launchActivityByName instantiates it and invokes runIntent. */
    static final class Runner {
        /**
         * Static because launchActivityByName makes its own Runner instance; the test reads the
         * activity that instance was handed from here.
         */
        static Activity ranFrom;

        void runIntent(final Activity fromActivity) {
            ranFrom = fromActivity;
        }
    }

    /** Runs the main looper until each icon view has its drawable, five seconds at most. */
    static void awaitIcons(final ImageView... icons) throws InterruptedException {
        // 500 rounds of idle plus a 10 ms sleep give about five seconds; on timeout it returns
        // quietly and the callers' assertions fail instead. The sleep leaves time for work off the
        // main thread to post its result.
        for (int tries = 0; tries < 500; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean all = true;
            for (final ImageView icon : icons) {
                all &= icon.getDrawable() != null;
            }
            if (all) {
                return;
            }
            Thread.sleep(10);
        }
    }

    @Test
    public void startScreenShowsSixteenCellsWithIconsAndLaunchesTheTappedScreen() throws Exception {
        final Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        final GridView grid = (GridView) dashboard.findViewById(R.id.grid);
        assertEquals(16, grid.getChildCount());
        final String[] titles = dashboard.getResources().getStringArray(R.array.activity_000_titles);
        final ImageView[] icons = new ImageView[16];
        for (int i = 0; i < 16; i++) {
            assertEquals(titles[i], ((TextView) grid.getChildAt(i).findViewById(R.id.caption)).getText());
            icons[i] = (ImageView) grid.getChildAt(i).findViewById(R.id.icon);
        }
        awaitIcons(icons);
        final TypedArray iconArray = dashboard.getResources().obtainTypedArray(R.array.activity_000_icons);
        for (int i = 0; i < 16; i++) {
            // assertSame on the bitmaps demands the very Bitmap the icon array yields, not just an
            // equal picture.
            assertSame(((BitmapDrawable) iconArray.getDrawable(i)).getBitmap(),
                    ((BitmapDrawable) icons[i].getDrawable()).getBitmap());
        }

        // Position 3 is the fourth cell, which must start Website246077; masking the flags lets
        // other flags be set as well.
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        final Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Website246077.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void homeIconOfEachScreenReturnsToTheStartScreen() {
        for (final String id : WebsiteScreensTest.SCREENS) {
            final Activity screen = WebsiteScreensTest.open(id, null).get();
            final View home = screen.getWindow().getDecorView().findViewById(android.R.id.home);
            // The click goes to the home icon's grandparent, the view that takes the click;
            // checkedPerformClick returns true only when a click listener there ran.
            assertTrue(id, shadowOf((View) home.getParent().getParent()).checkedPerformClick());
            final Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(Dashboard.class.getName(), started.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
    }

    @Test
    public void launchByNameRunsAPlainClassAndStartsNothingForAnUnknownName() {
        final Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The name is given without the package and may name a nested class by its binary name; a
        // name with no class behind it starts no activity and throws nothing.
        ActivityLauncher.launchActivityByName(from, "DashboardTest$Runner", "runner");
        assertSame(from, Runner.ranFrom);
        ActivityLauncher.launchActivityByName(from, "NoSuchScreen", "none");
        assertNull(shadowOf(from).getNextStartedActivity());
    }
}
