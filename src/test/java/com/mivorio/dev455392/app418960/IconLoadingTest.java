/*
 * Tests how grid icons load: IconLoader fetches a position's icon, delivers it to a
 * DrawableCallback on the main thread and stores it once in the cache it was given;
 * WeakImageTargetCallback applies a late icon only to a view still tagged with its position;
 * PicassoDrawableCache reports a miss for an id never put and keeps a size-less drawable as a 1x1
 * bitmap.
 */
package com.mivorio.dev455392.app418960;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconLoadingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Keeps what arrived and whether it arrived on the main thread. */
    private static final class Arrival implements DrawableCallback {
        /**
         * Null until the callback runs; await polls on it.
         */
        Drawable drawable;
        boolean onMainThread;

        @Override
        public void onDrawableLoaded(final Drawable d) {
            drawable = d;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        /**
         * Sleeps then idles the main looper, up to 500 times, so a result posted from another
         * thread gets delivered; returns null after about five seconds.
         */
        Drawable await() throws InterruptedException {
            for (int tries = 0; tries < 500 && drawable == null; tries++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return drawable;
        }
    }

    @Test
    public void iconArrivesOnTheMainThreadThenComesFromTheCache() throws Exception {
        final PicassoDrawableCache picasso = new PicassoDrawableCache(context);
        // A one-element array lets the anonymous cache below count puts while the variable itself
        // stays final.
        final int[] puts = {0};
        final IconLoader loader = new IconLoader(new DrawableCache() {
            @Override
            public Drawable getDrawable(final int id) {
                return picasso.getDrawable(id);
            }

            @Override
            public void putDrawable(final int id, final Drawable drawable) {
                puts[0]++;
                picasso.putDrawable(id, drawable);
            }

            @Override
            public boolean hasDrawable(final int id) {
                return picasso.hasDrawable(id);
            }
        }, context);
        final Arrival first = new Arrival();
        // Position 3 yields icon_website246077, and position 4 below yields icon_website246078.
        loader.loadIcon(3, first);
        assertEquals(R.drawable.icon_website246077, shadowOf(first.await()).getCreatedFromResId());
        assertTrue(first.onMainThread);

        final Arrival second = new Arrival();
        loader.loadIcon(3, second);
        // Same bitmap and still one put: the second request was served from the cache rather than
        // loaded and stored again.
        assertSame(((BitmapDrawable) first.drawable).getBitmap(), ((BitmapDrawable) second.await()).getBitmap());
        assertTrue(second.onMainThread);
        assertEquals(1, puts[0]);

        // Once the screen recycles the icons, a late request is served from a fresh array.
        loader.recycleIcons();
        final Arrival late = new Arrival();
        loader.loadIcon(4, late);
        assertEquals(R.drawable.icon_website246078, shadowOf(late.await()).getCreatedFromResId());
    }

    @Test
    public void lateIconIsIgnoredByAViewTaggedWithAnotherPosition() {
        final ImageView view = new ImageView(context);
        final Drawable icon = new ColorDrawable(0xff3366cc);
        // Tag 5 marks the view as now belonging to position 5, so a callback for position 3 must
        // leave it empty and the tag untouched; the matching callback sets the icon and clears the
        // tag.
        view.setTag(5);
        new WeakImageTargetCallback(view, 3).onDrawableLoaded(icon);
        assertNull(view.getDrawable());
        assertEquals(5, view.getTag());

        new WeakImageTargetCallback(view, 5).onDrawableLoaded(icon);
        assertSame(icon, view.getDrawable());
        assertNull(view.getTag());
    }

    @Test
    public void cacheMissesAndKeepsASizelessDrawableAsOnePixel() {
        final PicassoDrawableCache cache = new PicassoDrawableCache(context);
        assertFalse(cache.hasDrawable(7));
        assertNull(cache.getDrawable(7));

        // A ColorDrawable has no intrinsic size, and the cache keeps it as a 1x1 bitmap.
        cache.putDrawable(7, new ColorDrawable(0xff3366cc));
        final BitmapDrawable stored = (BitmapDrawable) cache.getDrawable(7);
        assertEquals(1, stored.getBitmap().getWidth());
        assertEquals(1, stored.getBitmap().getHeight());
    }
}
