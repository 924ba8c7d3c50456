/*
 * Disposer whose dispose runs one of fifteen teardown actions against a single target, picked by
 * caseId. Case 0 reverses the launcher registration that ActionFunction case 0 makes with a
 * ResultRegistry, releasing the request code and dropping undelivered results with a log warning.
 * The other cases clear callbacks, cancel pending tasks, dismiss views, shut down an executor, or
 * close held resources. Each branch casts target to its own type, so the object passed in must
 * match the case.
 */
package app.actions;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;

import androidx.lifecycle.p0_2;

import callbacks.Callback;

import camera.CameraSession;

import app.compat.MultiplexCallback;
import compat.ResultRegistry;

import coroutines.CancellableTask;

import handles.PrefetchHandle;

import images.ImageLoaderState;
import images.LoadedImage;

import internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;

import material.PermissionGate;
import material.SheetDialog;

import menus.MenuState;

import observers.ObservableHolder;

import parcel.ParcelReader;

import popups.BottomSheet;
import popups.TextSelectionView;

import prefetch.PrefetchConfig;
import prefetch.PrefetchState;
import prefetch.PrefetchTask;

import results.PendingResult;
import results.ResultLauncher;

import runtime.Composer0;

import selection.TextToolbar;

import storage.ClosableHolder;

import strings.StringBuilders;

public final class CleanupTask implements Composer0 {
    public final int caseId;
    public final Object target;

    public CleanupTask(final int caseId, final Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.caseId) {
            case 0: {
                final ResultLauncher launcher = ((ResultLauncherHolder) target).launcher;
                // Fails if disposal runs before ActionFunction case 0 assigned the launcher to the
                // holder.
                if (launcher == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                final ResultRegistry registry = launcher.registry;
                final String key = launcher.key;
                final Bundle pendingBundle = registry.pendingBundle;
                final LinkedHashMap pendingResults = registry.pendingResults;
                Intrinsics.checkNotNullParameter(key, "key");
                // The request code is released only when the key is not in launchedKeys, so a key
                // whose launch is still recorded keeps its code mapping.
                if (!registry.launchedKeys.contains(key)) {
                    final Integer code = (Integer) registry.codeByKey.remove(key);
                    if (code != null) {
                        registry.keyByCode.remove(code);
                    }
                }
                // Removing the callback first means nothing can deliver to this key while its
                // pending results are dropped below.
                registry.launchers.remove(key);
                // Undelivered results are dropped from both stores, the already-parsed map and the
                // parcelled bundle, each with a warning naming the key.
                if (pendingResults.containsKey(key)) {
                    Log.w("ActivityResultRegistry",
                            StringBuilders.start("Dropping pending result for request ", key, ": ").append(pendingResults.get(key)).toString());
                    pendingResults.remove(key);
                }
                if (pendingBundle.containsKey(key)) {
                    Object parcelable;
                    // Same API 34 split as during registration, so a bundle value of another type
                    // is logged as null.
                    if (Build.VERSION.SDK_INT >= 34) {
                        parcelable = ParcelReader.read(key, pendingBundle);
                    } else {
                        parcelable = pendingBundle.getParcelable(key);
                        if (!PendingResult.class.isInstance(parcelable)) {
                            parcelable = null;
                        }
                    }
                    Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + (PendingResult) parcelable);
                    pendingBundle.remove(key);
                }
                if (registry.lifecycleContainers.get(key) != null) {
                    throw new ClassCastException();
                }
                return;
            }
            case 1:
                ((CameraSession) target).callback = null;
                return;
            case 2: {
                final PermissionGate gate = (PermissionGate) target;
                // The gate is dismissed before its session is disposed.
                gate.dismiss();
                gate.session.dispose();
                return;
            }
            case 3: {
                final CancellableTask pendingTask = ((SheetDialog) target).pendingTask;
                // No task is cancelled when none is pending.
                if (pendingTask != null) {
                    pendingTask.cancel(null);
                }
                return;
            }
            case 4:
                ((PrefetchConfig) target).request = null;
                return;
            case 5: {
                final PrefetchTask prefetchTask = (PrefetchTask) target;
                final PrefetchHandle handle = prefetchTask.handle;
                if (handle != null) {
                    // The handle is marked inactive before the task drops it, so code still
                    // holding the handle sees that it has stopped.
                    handle.active = false;
                }
                prefetchTask.handle = null;
                return;
            }
            case 6:
                ((PrefetchState) target).disposed = true;
                return;
            case 7:
                ((ExecutorService) target).shutdown();
                return;
            case 8:
                ((ClosableHolder) target).resource.close();
                return;
            case 9: {
                final TextToolbar toolbar = (TextToolbar) target;
                // Cancels any pending menu callback and clears the menu before finishing the
                // action mode, then nulls the reference.
                final MenuState menu = toolbar.menu;
                final MultiplexCallback callback = menu.callback;
                if (callback != null) {
                    callback.cancel();
                }
                menu.clear();
                final ActionMode actionMode = toolbar.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                toolbar.actionMode = null;
                return;
            }
            case 10: {
                // Closes the image currently held, if any; the state value itself is not reset
                // here.
                final LoadedImage value = (LoadedImage) ((ImageLoaderState) target).current.getValue();
                if (value != null) {
                    value.close();
                }
                return;
            }
            case 11: {
                final TextSelectionView selectionView = (TextSelectionView) target;
                selectionView.dismiss();
                selectionView.session.dispose();
                return;
            }
            case 12: {
                final BottomSheet bottomSheet = (BottomSheet) target;
                // The composition is disposed before the view leaves the window manager, and
                // removeViewImmediate removes it synchronously.
                bottomSheet.disposeComposition();
                p0_2.k(bottomSheet, null);
                bottomSheet.windowManager.removeViewImmediate(bottomSheet);
                return;
            }
            case 13: {
                ((Callback) target).action.invoke();
                return;
            }
            default: {
                // Covers any caseId above 13: stops the holder, then publishes false to its active
                // state.
                final ObservableHolder holder = (ObservableHolder) target;
                holder.stop();
                holder.active.setValue(Boolean.FALSE);
                return;
            }
        }
    }
}
