/*
 * Runs the same checks against each of the 16 Website screens, found by reflection from their ids:
 * the action bar and its grid icon, the first page loaded from the app's assets and the page
 * chosen by an intent extra, the refresh and about menu items, back navigation through WebView
 * history kept across recreation, and downloads handed to an ACTION_VIEW intent. DashboardTest
 * reuses SCREENS and open.
 */
package com.mivorio.dev455392.app418960;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.view.menu.MenuWrapper;
import com.actionbarsherlock.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebsiteScreensTest {
    /**
     * Each id names a class Website plus that id in this package, and an asset folder of the same
     * name.
     */
    static final String[] SCREENS = {"246070", "246074", "246076", "246077", "246078", "246099", "246132",
            "246134", "246151", "246173", "246177", "246183", "246184", "246186", "246202", "246213"};

    /**
     * Builds the class name from this package, adds the NAVIGATION_PAGE extra only when page is
     * non-null, and returns the controller after setup() has resumed the activity; a missing class
     * becomes an AssertionError so callers need no checked exception.
     */
    static ActivityController<? extends SherlockActivity> open(final String id, final String page) {
        try {
            final Class<? extends SherlockActivity> c = Class.forName(WebsiteScreensTest.class.getPackage().getName()
                    + ".Website" + id).asSubclass(SherlockActivity.class);
            final Intent intent = new Intent(RuntimeEnvironment.getApplication(), c);
            if (page != null) {
                intent.putExtra("com.mivorio.dev455392.app418960.NAVIGATION_PAGE", page);
            }
            return Robolectric.buildActivity(c, intent).setup();
        } catch (final ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static WebView webView(final Activity a) {
        return (WebView) a.findViewById(R.id.webView1);
    }

    /**
     * Id and page are joined with no separator, so page must begin with a slash, as in
     * "/index.html".
     */
    private static String asset(final String id, final String page) {
        return "file:///android_asset/Website" + id + page;
    }

    @Test
    public void eachScreenOpensWithItsBarIconAndPage() {
        for (final String id : SCREENS) {
            final SherlockActivity a = open(id, null).get();
            assertTrue(id, a.getSupportActionBar().isShowing());
            final ImageView home = (ImageView) a.getWindow().getDecorView().findViewById(android.R.id.home);
            assertEquals(id, R.drawable.button_grid, shadowOf(home.getDrawable()).getCreatedFromResId());
            assertEquals(asset(id, "/index.html"), shadowOf(webView(a)).getLastLoadedUrl());
            // The ad layer of this build adds nothing beside the WebView.
            assertEquals(id, 1, ((ViewGroup) a.findViewById(R.id.contentLayout)).getChildCount());

            // An extra of "/next.html" loads that page, while an empty extra falls back to
            // /index.html just as a missing one does.
            assertEquals(asset(id, "/next.html"), shadowOf(webView(open(id, "/next.html").get())).getLastLoadedUrl());
            assertEquals(asset(id, "/index.html"), shadowOf(webView(open(id, "").get())).getLastLoadedUrl());
        }
    }

    @Test
    public void menuRefreshesThePageAndOpensDialogZero() {
        for (final String id : SCREENS) {
            final SherlockActivity a = open(id, null).get();
            // The RoboMenu is wrapped so the activity gets the Sherlock Menu type it expects;
            // onCreateOptionsMenu fills it so findItem finds refresh and about.
            final Menu menu = new MenuWrapper(new RoboMenu(a));
            a.onCreateOptionsMenu(menu);
            assertTrue(id, a.onOptionsItemSelected(menu.findItem(R.id.refresh)));
            // Exactly one reload per screen, since each round opens a new activity.
            assertEquals(id, 1, shadowOf(webView(a)).getReloadInvocations());

            assertTrue(id, a.onOptionsItemSelected(menu.findItem(R.id.about)));
            // The about item must show an AlertDialog, the latest one seen, titled with the app
            // name.
            final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(id, dialog.isShowing());
            assertEquals(a.getString(R.string.app_name), shadowOf(dialog).getTitle());
        }
    }

    @Test
    public void backKeyStepsThroughHistoryThatSurvivesRecreation() {
        final KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        for (final String id : SCREENS) {
            final ActivityController<? extends SherlockActivity> c = open(id, null);
            // Two entries leave the WebView on next.html with index.html behind it.
            shadowOf(webView(c.get())).pushEntryToHistory(asset(id, "/index.html"));
            shadowOf(webView(c.get())).pushEntryToHistory(asset(id, "/next.html"));
            final Bundle saved = new Bundle();
            c.saveInstanceState(saved);
            // The window's views are saved along with the WebView history.
            assertTrue(id, saved.containsKey("android:viewHierarchyState"));

            // recreate rebuilds the activity from the saved state, so the WebView is looked up
            // again on the new instance; it must come back on next.html, and one back press
            // returns to index.html with nothing further back.
            c.recreate();
            final WebView restored = webView(c.get());
            assertEquals(asset(id, "/next.html"), restored.getUrl());
            assertTrue(id, c.get().onKeyDown(KeyEvent.KEYCODE_BACK, back));
            assertEquals(asset(id, "/index.html"), restored.getUrl());
            assertFalse(id, restored.canGoBack());
        }
    }

    @Test
    public void downloadIsHandedToActionView() {
        for (final String id : SCREENS) {
            final SherlockActivity a = open(id, null).get();
            // The listener comes from the WebView's shadow, so it is the one the screen
            // registered.
            shadowOf(webView(a)).getDownloadListener().onDownloadStart(asset(id, "/file.zip"), "", "",
                    "application/zip", 1);
            final Intent viewed = shadowOf(a).getNextStartedActivity();
            assertEquals(id, Intent.ACTION_VIEW, viewed.getAction());
            assertEquals(asset(id, "/file.zip"), viewed.getDataString());

            // With no app to view the link, the screen stays up and starts nothing.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            shadowOf(webView(a)).getDownloadListener().onDownloadStart(asset(id, "/file.zip"), "", "",
                    "application/zip", 1);
            assertNull(id, shadowOf(a).getNextStartedActivity());
            // Turned off again so the next screen's first download resolves normally.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
    }
}
