/*
 * Wraps a kind code, a target and an argument in one Runnable, so many small camera tasks can be
 * scheduled through a single class. run() casts the target and argument to the types that kind
 * needs and does that one task. Tasks include passing a file Uri to a callback, dropping capture
 * callbacks and listeners, sending a capture result to listeners, releasing surfaces and image
 * writers, marking a use case inactive, refreshing the camera list and tearing down the runtime.
 * Callers must pair each kind with matching object types, because a mismatch shows up only as a
 * ClassCastException when run() executes.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.media.ImageWriter;
import android.net.Uri;
import android.util.ArrayMap;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.Surface;

import app.pipeline.LambdaDispatcher;

import camera2.CameraController;
import camera2.CameraCoordinator;
import camera2.CameraInstance;
import camera2.CaptureCallbackSet;
import camera2.CaptureResultListener;
import camera2.ResultListenerSet;
import camera2.SessionRequest;
import camera2.SessionResultListener;
import camera2.UpdateResolver;

import collections.CollectionUtils;
import collections.IterableUtils;

import compat.CameraAccessFailure;
import compat.CameraManagerWrapper;

import config.ConfigBundle;

import core.CameraExecutor;
import core.CameraIdentity;
import core.CameraRuntime;
import core.PresenceError;
import core.StateValue;
import core.SurfaceConsumer;
import core.SurfaceRequest;

import coreimpl.CaptureCallback;
import coreimpl.SessionEvent;
import coreimpl.SessionListener;
import coreimpl.UseCaseAttachInfo;
import coreimpl.ValueObserver;

import encoding.EncoderSource;

import extension.ExtensionBackend;

import futures.FutureUtils;

import graphics.ReleasableResource;

import imaging.ImageWriterHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import lifecycle.Cancelable;

import model.DataSet;

import presence.CameraPresenceSource;

import state.StateHolder;

import support.FutureAdapter;
import support.SparseArrayLoader;

import tasks.TaskResult;

import tracking.CameraStateTracker;

import video.SurfaceTracker;
import video.VideoOutput;

/**
 * Runs one of several small deferred tasks, selected by {@code kind}, on a target with an argument.
 */
public final class CameraTaskRunner implements Runnable {
    /**
     * Chooses the branch in run(). Values 0 through 18 have their own case, and any other value
     * goes to the default branch.
     */
    public final int kind;
    /**
     * The object the task acts on. Its required type depends on kind.
     */
    public final Object target;
    /**
     * The second input to the task. Null is handled only where a branch checks for it, as with the
     * second resource in kind 16.
     */
    public final Object argument;

    /**
     * Stores the three values without checking them, so a type error appears only later, when
     * run() casts them.
     */
    public CameraTaskRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                LambdaDispatcher callback = (LambdaDispatcher) this.target;
                // Converts the File to a file-scheme Uri, so the callback receives a Uri and not a
                // File.
                Uri uri = Uri.fromFile((File) this.argument);
                callback.invoke(uri);
                return;
            }
            case 1: {
                CameraController controller = (CameraController) this.target;
                CaptureCallback captureCallback = (CaptureCallback) this.argument;
                // The callback set and its executor map both use the same callback object as key.
                // Removing it from both keeps the two consistent.
                CaptureCallbackSet callbackSet = controller.captureCallbacks;
                ((HashSet) callbackSet.callbacks).remove(captureCallback);
                ((ArrayMap) callbackSet.executors).remove(captureCallback);
                return;
            }
            case 2: {
                CameraController controller = (CameraController) this.target;
                TaskResult taskResult = (TaskResult) this.argument;
                // A fresh version from nextVersion() ties the UpdateResolver to this request.
                // FutureUtils.propagate then copies the resolver's outcome into taskResult.
                long version = controller.nextVersion();
                FutureUtils.propagate(FutureAdapter.toFuture(new UpdateResolver(controller, version)), taskResult);
                return;
            }
            case 3: {
                ResultListenerSet listenerSet = (ResultListenerSet) this.target;
                TotalCaptureResult result = (TotalCaptureResult) this.argument;
                // Finished listeners are gathered first and removed after the loop. Removing them
                // from the HashSet during iteration would throw ConcurrentModificationException.
                HashSet done = new HashSet<>();
                HashSet listeners = (HashSet) listenerSet.listeners;
                for (CaptureResultListener listener : (HashSet<CaptureResultListener>) listeners) {
                    // listeners that report completion are dropped afterwards
                    if (listener.onCaptureResult(result)) {
                        done.add(listener);
                    }
                }
                if (!done.isEmpty()) {
                    listeners.removeAll(done);
                }
                return;
            }
            case 4: {
                Surface surface = (Surface) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                // The Surface is released before its SurfaceTexture. After this, neither object
                // should be used again.
                surface.release();
                surfaceTexture.release();
                return;
            }
            case 5: {
                CameraInstance camera = (CameraInstance) this.target;
                String useCaseName = (String) this.argument;
                // The log line is written before any state changes, so it appears even when the
                // name is not in the map.
                camera.debugLog("Use case " + useCaseName + " INACTIVE", null);
                LinkedHashMap infoMap = (LinkedHashMap) camera.attachState.infoMap;
                if (infoMap.containsKey(useCaseName)) {
                    // Clearing active keeps the entry while it is still attached. An entry with
                    // attached false is removed outright, so the map holds only use cases that are
                    // still attached.
                    UseCaseAttachInfo info = (UseCaseAttachInfo) infoMap.get(useCaseName);
                    info.active = false;
                    if (!info.attached) {
                        infoMap.remove(useCaseName);
                    }
                }
                // The session is refreshed even when the name was unknown, so it always follows
                // the current attach state.
                camera.refreshSession();
                return;
            }
            case 6:
                ((SessionListener) this.target).onEvent((SessionEvent) this.argument);
                return;
            case 7: {
                CameraController controller = (CameraController) this.target;
                SessionResultListener listener = (SessionResultListener) this.argument;
                ((HashSet) controller.resultListeners.listeners).remove(listener);
                return;
            }
            case 8: {
                CameraPresenceSource presenceSource = (CameraPresenceSource) this.target;
                TaskResult taskResult = (TaskResult) this.argument;
                try {
                    // getCameraIdList can throw CameraAccessFailure. The catch below sends that
                    // failure to both the source and the task result.
                    String[] cameraIds = ((CameraManagerWrapper) presenceSource.backend).getCameraIdList();
                    ArrayList cameraList = new ArrayList<>(cameraIds.length);
                    int count = cameraIds.length;
                    for (int index = 0; index < count; index++) {
                        // Each id becomes its own one-element list, so three ids give three
                        // CameraIdentity objects with one id each.
                        String[] ids = new String[1];
                        ids[0] = cameraIds[index];
                        ArrayList idList = CollectionUtils.toArrayList(ids);
                        cameraList.add(new CameraIdentity(idList, null));
                    }
                    Log.d("Camera2PresenceSrc",
                            "[FetchData] Refreshed camera list: " + IterableUtils.join(cameraList, null, null, null, null, 63));
                    // updateData runs before taskResult is completed, on both the success path and
                    // the failure path.
                    presenceSource.updateData(cameraList, null);
                    taskResult.set(cameraList);
                } catch (CameraAccessFailure failure) {
                    Log.e("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", failure);
                    // The failure is wrapped once, so the same PresenceError object reaches both
                    // the source and the waiting result.
                    PresenceError error = new PresenceError(failure);
                    presenceSource.updateData(null, error);
                    taskResult.setException(error);
                }
                return;
            }
            case 9:
                ((SessionRequest) this.target).bindResult((TaskResult) this.argument);
                return;
            case 10: {
                ReleasableResource resource = (ReleasableResource) this.target;
                ImageWriterHolder writerHolder = (ImageWriterHolder) this.argument;
                resource.release();
                ((AtomicBoolean) writerHolder.open).set(false);
                ImageWriter imageWriter = (ImageWriter) writerHolder.writer;
                if (imageWriter != null) {
                    imageWriter.close();
                }
                return;
            }
            case 11: {
                ConfigBundle configBundle = (ConfigBundle) this.target;
                CameraPresenceSource presenceSource = (CameraPresenceSource) this.argument;
                Set entries = new HashSet<>();
                if (configBundle != null) {
                    entries.addAll(configBundle.entries);
                }
                ((ExtensionBackend) presenceSource.backend).getClass();
                return;
            }
            case 12: {
                EncoderSource encoderSource = (EncoderSource) this.target;
                SurfaceRequest request = (SurfaceRequest) this.argument;
                ((VideoOutput) encoderSource.owner).surfaceHandler.provideSurface(request);
                return;
            }
            case 13: {
                SurfaceTracker tracker = (SurfaceTracker) this.target;
                SurfaceRequest request = (SurfaceRequest) this.argument;
                SurfaceRequest pending = tracker.pendingRequest;
                // The pending request and its config are cleared only when this is the same
                // request object, compared by reference. A newer request that has replaced it
                // stays in place.
                if (pending != null && pending == request) {
                    tracker.pendingRequest = null;
                    tracker.pendingConfig = null;
                }
                // Any closer is cancelled and cleared whether or not the request matched.
                Cancelable closer = tracker.closer;
                if (closer != null) {
                    closer.cancel();
                    tracker.closer = null;
                }
                return;
            }
            case 14: {
                StateHolder stateHolder = (StateHolder) this.target;
                ValueObserver observer = (ValueObserver) this.argument;
                // getClass() throws NullPointerException on a null holder, so the observer is
                // never called with null.
                stateHolder.getClass();
                observer.onValue(stateHolder);
                return;
            }
            case 15: {
                CameraRuntime runtime = (CameraRuntime) this.target;
                TaskResult taskResult = (TaskResult) this.argument;
                CameraCoordinator coordinator = runtime.coordinator;
                CameraStateTracker stateTracker = coordinator.stateTracker;
                // All tracker collections and the open count are reset under the tracker lock, so
                // threads that also take this lock never see a partly cleared tracker.
                synchronized (stateTracker.lock) {
                    stateTracker.cameraStates.clear();
                    stateTracker.pendingOpens.clear();
                    stateTracker.listeners.clear();
                    stateTracker.openCameras.clear();
                    stateTracker.openCount = 0;
                }
                // The repository is cleared outside the tracker lock, after the tracker reset.
                coordinator.repository.clear();
                // Threads are torn down only when a handler thread exists. The executor is shut
                // down only when it is a CameraExecutor.
                if (runtime.handlerThread != null) {
                    Executor executor = runtime.executor;
                    if (executor instanceof CameraExecutor) {
                        CameraExecutor cameraExecutor = (CameraExecutor) executor;
                        Object lock;
                        lock = cameraExecutor.lock;
                        synchronized (lock) {
                            // The check runs under the executor's lock, so concurrent teardowns
                            // that take this lock call shutdown at most once.
                            if (!cameraExecutor.service.isShutdown()) {
                                cameraExecutor.service.shutdown();
                            }
                        }
                    }
                    runtime.handlerThread.quit();
                }
                // The result completes with null only after every teardown step above has run.
                taskResult.set(null);
                return;
            }
            case 16: {
                ReleasableResource first = (ReleasableResource) this.target;
                ReleasableResource second = (ReleasableResource) this.argument;
                first.release();
                // The first resource is always released. Only the second one may be null.
                if (second != null) {
                    second.release();
                }
                return;
            }
            case 17: {
                StateValue stateValue = (StateValue) this.target;
                ValueObserver observer = (ValueObserver) this.argument;
                // getClass() throws on a null state value before the observer runs, as in kind 14.
                stateValue.getClass();
                observer.onValue(stateValue);
                return;
            }
            case 18:
                ((SurfaceConsumer) this.target).onSurfaceRequested((SurfaceRequest) this.argument);
                return;
            default:
                // Every unlisted kind lands here and loads the sparse array into the data set.
                SparseArrayLoader.load((DataSet) this.target, (LongSparseArray) this.argument);
                return;
        }
    }
}
