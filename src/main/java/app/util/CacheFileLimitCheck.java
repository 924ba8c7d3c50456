/*
 * A resource check that reports two things: whether the cache directory holds fewer than 800
 * entries, and whether a requested size exceeds 100 pixels on both sides. The count is cached in
 * shared FileCountCache fields, all read and written under FileCountCache.lock, so concurrent
 * callers see one consistent snapshot.
 */
package app.util;

import android.os.SystemClock;

import geometry.Size;

import cache.CacheDirectory;

import imagemodel.PixelSize;
import imagemodel.SizePair;

public final class CacheFileLimitCheck implements ResourceCheck {
    public static final CacheFileLimitCheck INSTANCE = new CacheFileLimitCheck();

    public static CacheDirectory cacheDirectory;

    @Override
    public boolean isAvailable() {
        synchronized (FileCountCache.lock) {
            // recount the files every 30 calls or every 30 seconds
            if (FileCountCache.callCount++ < 30 && SystemClock.uptimeMillis() <= FileCountCache.lastCheckMillis + 30000) {
                return FileCountCache.underLimit;
            }
            FileCountCache.callCount = 0;
            FileCountCache.lastCheckMillis = SystemClock.uptimeMillis();
            final String[] list = FileCountCache.dir.list();
            // A null listing, which File.list returns when the path is not a directory or an I/O
            // error occurs, counts as zero entries and so as under the limit.
            FileCountCache.underLimit = ((list == null) ? 0 : list.length) < 800;
            return FileCountCache.underLimit;
        }
    }

    @Override
    public boolean matches(final SizePair pair) {
        final Size width = pair.width;
        int pixels;
        if (width instanceof PixelSize) {
            pixels = ((PixelSize)width).pixels;
        }
        else {
            pixels = Integer.MAX_VALUE;
        }
        int n = 0;
        check: {
            if (pixels > 100) {
                final Size height = pair.height;
                if (((height instanceof PixelSize) ? ((PixelSize)height).pixels : Integer.MAX_VALUE) > 100) {
                    n = 1;
                    break check;
                }
            }
            n = 0;
        }
        return n != 0;
    }
}
