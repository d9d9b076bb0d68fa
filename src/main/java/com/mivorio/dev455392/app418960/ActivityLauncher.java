/*
 * Starts a screen either from a ready Intent or from a short class name resolved against the app's
 * package name. Both launch paths first call ActivityHooks.beforeLaunch and then hand an
 * IntentLaunchTask to ActivityHooks.launch. A resolved class that is not an Activity is run
 * directly through a method named runIntent.
 */
package com.mivorio.dev455392.app418960;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {

    public static void launchIntent(final Activity fromActivity, final Intent intent) {
        ActivityHooks.beforeLaunch();

        final IntentLaunchTask task = new IntentLaunchTask(fromActivity, intent);
        ActivityHooks.launch(fromActivity, task);
    }

    public static void launchActivityByName(final Activity fromActivity, final String className,
                                            final String caption) {

        // The name is relative to the package name: for package com.x and name Main, Class.forName
        // looks up com.x.Main, so the class must sit in that Java package.
        final String fullClassName = fromActivity.getPackageName() + "." + className;
        // A class that can't be found, instantiated or accessed ends the call silently, with
        // nothing launched.
        try {
            final Class<?> c = Class.forName(fullClassName);
            if (Activity.class.isAssignableFrom(c)) {
                final Intent intent = new Intent(fromActivity, c);
                // With CLEAR_TOP, an instance already in the task is brought forward and the
                // activities above it are finished, instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                ActivityHooks.beforeLaunch();
                final IntentLaunchTask task = new IntentLaunchTask(fromActivity, intent);
                ActivityHooks.launch(fromActivity, task);
            } else {
                // Non-activity classes need an accessible no-argument constructor; every declared
                // method named runIntent is then invoked with the calling Activity as its single
                // argument.
                final Object o = c.newInstance();
                for (final Method m : c.getDeclaredMethods()) {
                    if (m.getName().equals("runIntent")) {
                        try {
                            m.invoke(o, fromActivity);
                        } catch (final InvocationTargetException ignore) {
                        }
                    }
                }
            }
        } catch (final ClassNotFoundException ignore) {
        } catch (final InstantiationException ignore) {
        } catch (final IllegalAccessException ignore) {
        }
    }

}
