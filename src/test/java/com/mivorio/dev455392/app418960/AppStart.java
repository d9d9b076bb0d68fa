package com.mivorio.dev455392.app418960;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host here, Robolectric: the activity that the manifest marks MAIN/LAUNCHER,
 * then prints what it shows. No test (the suite skips it, and it asserts nothing); run it with
 * mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        final ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        final Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class)).setup().get();
        System.out.println("Started " + launcher.activityInfo.name + " (" + activity.getTitle() + ")");

        final GridView grid = (GridView) activity.findViewById(R.id.grid);
        final ImageView[] icons = new ImageView[grid.getChildCount()];
        for (int i = 0; i < icons.length; i++) {
            icons[i] = (ImageView) grid.getChildAt(i).findViewById(R.id.icon);
        }
        DashboardTest.awaitIcons(icons);
        for (int i = 0; i < icons.length; i++) {
            final View cell = grid.getChildAt(i);
            System.out.println("  " + ((TextView) cell.findViewById(R.id.caption)).getText() + ": "
                    + (icons[i].getDrawable() != null ? "icon loaded" : "no icon"));
        }
    }
}
