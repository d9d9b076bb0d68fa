/*
 * Drives AdNetwork.show with a small subclass whose availability is fixed per instance, then
 * advances the paused main looper by hand to see when a shown ad slides out and hides. Each test
 * starts from a fresh resumed activity whose content is one empty LinearLayout, so child counts
 * start at zero. ActivityHooks.attachAds and FallbackNetworkManager are checked against the same
 * layout, the latter through a static field read by reflection.
 */
package com.mivorio.dev455392.app418960;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
    private Activity activity;
    private LinearLayout layout;

    /** A network that serves a one-view layout whenever it is available. */
    private static final class ServingNetwork extends AdNetwork {
        private final boolean available;
        /**
         * Counts populateView calls, so a test can tell whether show got as far as filling an ad
         * view.
         */
        int populated;

        ServingNetwork(final boolean available) {
            this.available = available;
        }

        @Override
        protected boolean isAvailable() {
            return available;
        }

        @Override
        protected int getLayoutResId() {
            // A framework layout keeps the test free of app resources; the view built from it is
            // the one child the tests then find in the layout.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected boolean populateView(final Activity contextActivity, final View adView) {
            populated++;
            return true;
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new LinearLayout(activity);
        activity.setContentView(layout);
    }

    /**
     * Moves the main looper's clock forward by ms and runs the tasks that fall due; delayed work
     * posted by show runs only through this.
     */
    private static void idle(final long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void showRefusesNullArgumentsAndAnEmptyNetwork() {
        // This network is available, so the first two calls fail on their null arguments alone;
        // none of the three calls may populate or add a view.
        final ServingNetwork serving = new ServingNetwork(true);
        assertFalse(serving.show(null, layout, AdPosition.NONE));
        assertFalse(serving.show(activity, null, AdPosition.NONE));
        final ServingNetwork unavailable = new ServingNetwork(false);
        assertFalse(unavailable.show(activity, layout, AdPosition.UP));
        assertEquals(0, serving.populated + unavailable.populated);
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void upAndDownAdsSlideOutAfterTwentySecondsAndHide() {
        for (final AdPosition position : new AdPosition[] {AdPosition.UP, AdPosition.DOWN}) {
            // Cleared each round so child 0 is the ad that this round's show added.
            layout.removeAllViews();
            final ServingNetwork network = new ServingNetwork(true);
            assertTrue(network.show(activity, layout, position));
            assertEquals(1, network.populated);
            final View ad = layout.getChildAt(0);
            // 19999 ms leaves the ad visible and one more makes 20000, where it is gone, so the
            // hide falls exactly at twenty seconds.
            idle(19999);
            assertEquals(View.VISIBLE, ad.getVisibility());
            idle(1);
            assertEquals(View.GONE, ad.getVisibility());
        }
    }

    @Test
    public void adStaysWithoutSlideForNoneOrWithoutConnection() {
        assertTrue(new ServingNetwork(true).show(activity, layout, AdPosition.NONE));
        // With no active network the UP ad behaves like NONE: 30000 ms is well past the
        // twenty-second mark, yet both ads stay visible with no animation set.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertTrue(new ServingNetwork(true).show(activity, layout, AdPosition.UP));
        idle(30000);
        assertEquals(2, layout.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertNull(layout.getChildAt(i).getAnimation());
            assertEquals(View.VISIBLE, layout.getChildAt(i).getVisibility());
        }
    }

    @Test
    public void attachAdsAddsNothingInThisBuild() {
        ActivityHooks.attachAds(activity, layout, AdPosition.UP, true);
        ActivityHooks.attachAds(activity, layout, AdPosition.NONE, false);
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void fallbackIndexAdvancesPerScanAndResets() throws Exception {
        // getInt(null) works because the index is static, so every manager shares it and it must
        // be reset first. A call with a null layout leaves it at 0; each of the next two calls
        // adds one, giving 2.
        final Field index = FallbackNetworkManager.class.getDeclaredField("currentFallbackIndex");
        index.setAccessible(true);
        final FallbackNetworkManager manager = new FallbackNetworkManager();
        manager.resetFallbackIndex();
        manager.showNextFallbackNetwork(activity, null);
        assertEquals(0, index.getInt(null));
        manager.showNextFallbackNetwork(activity, layout);
        manager.showNextFallbackNetwork(activity, layout);
        assertEquals(2, index.getInt(null));
        manager.resetFallbackIndex();
        assertEquals(0, index.getInt(null));
    }
}
