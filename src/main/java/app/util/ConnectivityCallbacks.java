/*
 * Ties an ImageCache to system memory and connectivity events while holding it only weakly.
 * register creates one network monitor and seeds connected from it, onTrimMemory shrinks the
 * cache's memory cache and bitmap pool, and unregister detaches everything once. Every callback
 * first checks the weak owner and tears down when it has been collected. All entry points
 * synchronize on this object, so registration, trimming and shutdown never interleave.
 */
package app.util;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import app.barcode.PermissionUtils;

import common.FallbackMonitor;

import loader.ImageCache;

import connectivity.ConnectivityManagerMonitor;

import memory.MemoryCacheSet;

import pools.BitmapPool;

import monitoring.NetworkMonitor;

import java.lang.ref.WeakReference;

public final class ConnectivityCallbacks implements ComponentCallbacks2 {
    public Context appContext;
    public boolean connected;
    public NetworkMonitor connectivityMonitor;
    public final WeakReference owner;
    public boolean shutdownDone;

    public ConnectivityCallbacks(final ImageCache imageCache) {
        // The reference is weak so that this callback, once registered with the system, does not
        // keep the cache alive.
        this.owner = new WeakReference((Object)imageCache);
        this.connected = true;
    }

    @Override
    public final synchronized void onConfigurationChanged(final Configuration configuration) {
        if (this.owner.get() == null) {
            this.unregister();
        }
    }

    @Override
    public final synchronized void onLowMemory() {
        // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE, so low memory is handled as the
        // strongest trim; the call re-enters this object's monitor, which Java allows.
        this.onTrimMemory(80);
    }

    @Override
    public final synchronized void onTrimMemory(final int level) {
        final ImageCache imageCache = (ImageCache)this.owner.get();
        if (imageCache == null) {
            this.unregister();
            return;
        }
        // A null set from getValue means there is nothing to trim, and the method simply returns.
        final MemoryCacheSet set = (MemoryCacheSet)imageCache.memoryCache.getValue();
        if (set != null) {
            set.memoryCache.trimMemory(level);
            final BitmapPool bitmapPool = set.bitmapPool;
            synchronized (bitmapPool) {
                // The pool is cleared from TRIM_MEMORY_RUNNING_LOW upward, except at
                // TRIM_MEMORY_UI_HIDDEN. For example, level 15 clears it, while levels 5 or 20
                // only trim the memory cache.
                if (level >= 10 && level != 20) {
                    bitmapPool.clear();
                }
            }
        }
    }

    public final synchronized void register() {
        final ImageCache imageCache = (ImageCache)this.owner.get();
        if (imageCache == null) {
            this.unregister();
            return;
        }
        // The monitor is built only once; later calls keep the existing one and leave connected
        // unchanged.
        if (this.connectivityMonitor == null) {
            NetworkMonitor connectivityMonitor;
            if (imageCache.config.allowDiskCache) {
                final Context context = imageCache.context;
                final ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
                // The platform monitor needs both the service and the ACCESS_NETWORK_STATE
                // permission granted (result 0). Otherwise, or if its constructor throws, a
                // fallback monitor is used.
                if (connectivityManager != null && PermissionUtils.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                    try {
                        connectivityMonitor = new ConnectivityManagerMonitor(connectivityManager, this);
                    }
                    catch (Exception ex) {
                        connectivityMonitor = new FallbackMonitor(18);
                    }
                }
                else {
                    connectivityMonitor = new FallbackMonitor(18);
                }
            }
            else {
                connectivityMonitor = new FallbackMonitor(18);
            }
            this.connectivityMonitor = connectivityMonitor;
            this.connected = connectivityMonitor.isConnected();
        }
    }

    public final synchronized void unregister() {
        // shutdownDone makes repeat calls return at once, including calls from callbacks that
        // arrive after teardown.
        if (this.shutdownDone) {
            return;
        }
        this.shutdownDone = true;
        final Context appContext = this.appContext;
        if (appContext != null) {
            appContext.unregisterComponentCallbacks(this);
        }
        final NetworkMonitor connectivityMonitor = this.connectivityMonitor;
        if (connectivityMonitor != null) {
            connectivityMonitor.shutdown();
        }
        // Clearing the reference makes any later callback find no owner and return through the
        // shutdownDone guard.
        this.owner.clear();
    }
}
