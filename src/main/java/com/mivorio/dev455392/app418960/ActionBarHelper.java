package com.mivorio.dev455392.app418960;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar and menu parts that every screen shares. A style is 0 for a shown bar and 1 for a
 * hidden one; screens keep -1 until they have read it.
 */
final class ActionBarHelper {
    private static final int STYLE_SHOWN = 0;
    private static final int STYLE_HIDDEN = 1;
    static final int DIALOG_ABOUT = 0;

    static int getActionBarStyle(final Context context) {
        return context.getResources().getInteger(R.integer.action_bar_style);
    }

    /**
     * The home button is always enabled, so a tap on it reaches onOptionsItemSelected.
     */
    static void setUpHomeButton(final ActionBar bar, final boolean showAsUp, final Drawable icon) {
        bar.setDisplayHomeAsUpEnabled(showAsUp);
        bar.setHomeButtonEnabled(true);
        bar.setIcon(icon);
    }

    static void applyStyle(final Activity activity, final ActionBar bar, final int style) {
        updateVisibility(bar, style);
    }

    static void updateVisibility(final ActionBar bar, final int style) {
        if (style == STYLE_SHOWN) {
            bar.show();
        } else if (style == STYLE_HIDDEN) {
            bar.hide();
        }
    }

    static void addMenuItems(final MenuInflater inflater, final Menu menu) {
        inflater.inflate(R.menu.common_menu, menu);
    }

    /**
     * The home item (the grid icon) goes back to the start screen. Returns false for an item that
     * is not one of the common ones.
     */
    static boolean handleMenuItem(final Activity activity, final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            final Intent intent = new Intent(activity, Dashboard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityLauncher.launchIntent(activity, intent);
            return true;
        }
        if (item.getItemId() == R.id.about) {
            activity.showDialog(DIALOG_ABOUT);
            return true;
        }
        return false;
    }
}
