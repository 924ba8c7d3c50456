/*
 * Routes many callback interfaces through one object: each method casts the stored target to the
 * type it expects and, where several roles share an interface, branches on kind. Image-reader
 * callbacks feed either a capture pipeline or a ZslController ring buffer. attachCompleter wires
 * future completers into camera, surface and request objects, and apply chains a timed wait for a
 * camera result. Other methods open framework SQLite helpers, drop snapshot apply observers,
 * commit IME content to an edit text and push changed window insets to listeners. A kind that does
 * not match its target fails at the cast with ClassCastException.
 */
package app.compat;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import app.barcode.InlineExecutors;
import app.barcode.ThreadChecks;

import app.camera.CameraTaskRunner;

import cameracore.AnalyzedImage;
import cameracore.CameraRuntime;
import cameracore.CaptureFailedException;
import cameracore.CapturedImage;
import cameracore.CloseableImage;
import cameracore.ImageAnalyzer;

import cameraimpl.CameraHandle;
import cameraimpl.CameraRegistry;
import cameraimpl.CaptureRequestBuilder;
import cameraimpl.ImageAvailableListener;
import cameraimpl.ImageReaderSource;

import capture.CaptureControl;
import capture.CompleterCaptureCallback;
import capture.ConvergenceWaiter;
import capture.ImagePipeline;
import capture.PostCaptureStep;
import capture.PreCaptureStep;
import capture.PrecaptureTrigger;
import capture.RequestCompletion;
import capture.ResultWaiter;
import capture.ZslController;

import checks.ResultCondition;

import collections.CollectionSizes;

import concurrent.Result;

import contentinfo.ContentInfoImpl;

import dbcallback.OpenHelperCallback;

import executors.SerialExecutor;

import functions.ApplyObserver;
import functions.ValueCallback;

import futureadapter.CompleterFuture;
import futureadapter.ResultCompleter;
import futureadapter.TaskCallback;

import futures.AsyncStep;
import futures.ImmediateResult;
import futures.TimeoutResolver;

import graphics.InsetValues;

import imagecapture.CaptureRequestState;
import imagecapture.PictureRequest;
import imagecapture.ProcessingJob;

import inputcontent.InputContent;

import insets.InsetsDispatcher;
import insets.InsetsListenerEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import observables.AvailabilityFetcher;

import prefetch.FutureProducer;

import previewview.TextureViewSurface;

import screenflash.CompleterCallback;

import snapshots.SnapshotState;

import sqlitedb.OpenHelper;
import sqlitedb.OpenHelperConfig;
import sqlitedb.OpenHelperFactory;

import sqliteframework.FrameworkOpenHelper;

import state.ValueHolder;

import support.CameraLog;
import support.ContentInfoBuilder31;
import support.FutureAdapter;

import surfaceprocessing.SettableResult;
import surfaceprocessing.SurfaceOutputHandle;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.ResultListener;

import uicore.ResultHandler;

import viewcompat.ContentInfoBuilder;
import viewcompat.ContentInfoBuilderCompat;
import viewcompat.InsetsListener;
import viewcompat.ViewSupport;
import viewcompat.WindowInsetsData;
import viewcompat.WindowInsetsImpl;

import widget.ContentEditText;

// One class serving many callback roles; "kind" selects the behaviour and "target" holds the captured object.
public final class MultiplexCallback implements OpenHelperFactory, ImageAvailableListener, TaskCallback, AsyncStep, ResultListener, CompletionListener, InsetsListener, ImageAnalyzer {
    /**
     * Chooses the branch in methods that switch on it; methods without a switch ignore it.
     */
    public final int kind;
    /**
     * Set once in the constructor; each method casts it to its own expected type.
     */
    public final Object target;

    public MultiplexCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Forwards the result unchanged to the target handler.
     */
    @Override // tasks.ResultListener
    public void onResult(Object result) {
        ((ResultHandler) this.target).invoke(result);
    }

    /**
     * Kind 3 gives the newest image to the capture pipeline, or fails the current job when no
     * image can be had; every other kind queues the image in the ZslController ring buffer.
     */
    @Override // cameraimpl.ImageAvailableListener
    public void onImageProxy(ImageReaderSource imageReader) {
        int retriedOnError;
        int retried;
        switch(kind) {
            case 3:
                ImagePipeline pipeline = (ImagePipeline) this.target;

                // acquireLatestImage can return null or throw IllegalStateException; both paths
                // run the same failure steps and differ only in the cause kept on the error.
                try {
                    CapturedImage image = imageReader.acquireLatestImage();

                    if(image != null) {
                        // An acquired image goes to the pipeline, and the failure steps are
                        // skipped.
                        pipeline.onImage(image);

                        break;
                    }

                    // With no current job nothing is waiting for this image, so the failure is
                    // dropped.
                    ProcessingJob job = (ProcessingJob) pipeline.currentJob;

                    if(job != null) {
                        int requestId = job.requestId;
                        CaptureFailedException error = new CaptureFailedException("Failed to acquire latest image", null);

                        ThreadChecks.checkMainThread();

                        // The job is read again and its request id matched, so the error is only
                        // charged to the job that was current when the acquire failed.
                        ProcessingJob currentJob = (ProcessingJob) pipeline.currentJob;

                        if(currentJob != null && currentJob.requestId == requestId) {
                            CaptureRequestState state = currentJob.request;
                            PictureRequest pictureRequest = state.pictureRequest;

                            ThreadChecks.checkMainThread();

                            // An aborted request gets neither an error callback nor a retry.
                            if(!state.aborted) {
                                ThreadChecks.checkMainThread();

                                // Example: with remainingRetries at 2 the count drops to 1 and the
                                // request is retried; at 0 nothing is decremented and the error
                                // goes to the caller instead.
                                if(pictureRequest.remainingRetries > 0) {
                                    pictureRequest.remainingRetries--;

                                    retried = 1;
                                } else {
                                    retried = 0;
                                }

                                if(retried == 0) {
                                    ThreadChecks.checkMainThread();

                                    // The caller hears of the error on its own callback executor,
                                    // and only once retries are used up.
                                    pictureRequest.callbackExecutor.execute(new TaskRunnable(8, pictureRequest, error));
                                }

                                // Order matters: the attempt is finished and its completer failed
                                // before any retry is issued, so the new attempt starts after the
                                // old one is closed.
                                state.finishAttempt();

                                state.completer.fail(error);

                                if(retried != 0) {
                                    // Sends the same picture request back through the retry
                                    // control.
                                    state.retryControl.retry(pictureRequest);
                                }
                            }
                        }
                    }

                    break;
                } catch(IllegalStateException e) {
                    ProcessingJob job = (ProcessingJob) pipeline.currentJob;

                    if(job != null) {
                        int requestId = job.requestId;
                        CaptureFailedException error = new CaptureFailedException("Failed to acquire latest image", e);

                        ThreadChecks.checkMainThread();

                        ProcessingJob currentJob = (ProcessingJob) pipeline.currentJob;

                        if(currentJob != null && currentJob.requestId == requestId) {
                            CaptureRequestState state = currentJob.request;
                            PictureRequest pictureRequest = state.pictureRequest;

                            ThreadChecks.checkMainThread();

                            if(!state.aborted) {
                                ThreadChecks.checkMainThread();

                                if(pictureRequest.remainingRetries > 0) {
                                    pictureRequest.remainingRetries--;

                                    retriedOnError = 1;
                                } else {
                                    retriedOnError = 0;
                                }

                                if(retriedOnError == 0) {
                                    ThreadChecks.checkMainThread();

                                    pictureRequest.callbackExecutor.execute(new TaskRunnable(8, pictureRequest, error));
                                }

                                state.finishAttempt();

                                state.completer.fail(error);

                                if(retriedOnError != 0) {
                                    state.retryControl.retry(pictureRequest);
                                }
                            }
                        }
                    }

                    break;
                }
            default:
                // Any kind other than 3 treats the target as a ZslController.
                ZslController controller = (ZslController) this.target;

                try {
                    CapturedImage image = imageReader.acquireLatestImage();

                    if(image != null) {
                        // A null image is skipped; only non-null images join the ring buffer.
                        controller.imageRingBuffer.enqueue(image);
                    }
                } catch(IllegalStateException e) {
                    // Acquire failures on this path are only logged; no request is failed or
                    // retried.
                    CameraLog.error("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                }
        }
    }

    /**
     * Kind 13 turns a Boolean flag into a timed wait for a matching camera result; other kinds
     * hand the input to a FutureProducer target.
     */
    @Override // futures.AsyncStep
    public Result apply(Object object) {
        switch(kind) {
            case 13:
                ConvergenceWaiter waiter = (ConvergenceWaiter) this.target;
                Boolean converged = (Boolean) object;
                Result result;

                // Boolean.TRUE.equals treats a null flag like false, which leads to the immediate
                // null result.
                if(Boolean.TRUE.equals(converged)) {
                    long timeoutNanos = waiter.timeoutNanos;
                    ScheduledExecutorService scheduler = waiter.scheduler;
                    CaptureControl control = waiter.cameraControl;
                    ResultCondition condition = new ResultCondition(15);
                    // Example: a timeoutNanos of 2,000,000,000 becomes 2000 ms.
                    long timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
                    ResultWaiter resultWaiter = new ResultWaiter(condition);
                    // Registers the waiter with the camera control so incoming results reach its
                    // condition check.
                    control.addResultListener(resultWaiter);
                    CameraTaskRunner task = new CameraTaskRunner(7, control, resultWaiter);
                    SerialExecutor controlExecutor = control.executor;
                    CompleterFuture future = resultWaiter.future;
                    // Once the waiter's future completes, a task built from the control and the
                    // waiter runs on the control's serial executor.
                    future.delegate.addListener(task, controlExecutor);
                    // Wraps the waiter's future in a TimeoutResolver given the scheduler and the
                    // millisecond timeout, and returns it as a completer-backed result.
                    result = FutureAdapter.getFuture(new TimeoutResolver(future, scheduler, timeoutMillis, 1));
                } else {
                    // Flag not true: no listener is registered and the step completes at once with
                    // a null value.
                    result = ImmediateResult.NULL_RESULT;
                }

                return result;
            default:
                // Passes the input to the producer and casts its return value to Result.
                return (Result) ((FutureProducer) this.target).invoke(object);
        }
    }

    /**
     * Builds a framework SQLite helper in the target context from the config's name and callback.
     */
    @Override // sqlitedb.OpenHelperFactory
    public OpenHelper create(OpenHelperConfig config) {
        Context context = (Context) this.target;
        String str = (String) config.name;
        OpenHelperCallback callback = (OpenHelperCallback) config.callback;
        // The callback is checked before the name, so a missing callback is reported first.
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A null or empty name throws IllegalArgumentException; no helper is created.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // Both boolean flags are passed as true; the message above ties this configuration to the
        // no backup directory.
        return new FrameworkOpenHelper(context, str, callback, true, true);
    }

    /**
     * Each branch stores or uses the completer for its future and returns a label string that
     * names that future.
     */
    @Override // futureadapter.TaskCallback
    public Object attachCompleter(ResultCompleter completer) {
        switch(kind) {
            case 4:
                CameraRegistry cameraRegistry = (CameraRegistry) this.target;

                // Stored under the registry lock, the same lock the shutdown branch holds while it
                // reads and sets deinitFuture.
                synchronized(cameraRegistry.lock) {
                    cameraRegistry.deinitCompleter = completer;
                }

                return "CameraRepository-deinit";
            case 5:
                SettableResult settableResult = (SettableResult) this.target;
                settableResult.completer = completer;
                // The label carries the result's hashCode so futures of different settable results
                // can be told apart.
                return "SettableFuture hashCode: " + settableResult.hashCode();
            case 6:
                SurfaceOutputHandle surfaceOutput = (SurfaceOutputHandle) this.target;
                surfaceOutput.closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            default:
                // Shutdown path: cancels the runtime's pending work, releases every registered
                // camera, then completes the completer once deinit finishes.
                CameraRuntime runtime = (CameraRuntime) this.target;
                runtime.pendingWork.cancel();
                CameraRegistry registry = runtime.registry;
                Object lock = registry.lock;
                Result deinit;

                synchronized(lock) {
                    // With no cameras, a stored deinit future is reused if there is one; otherwise
                    // the shutdown completes at once with a null result.
                    if(registry.cameras.isEmpty()) {
                        deinit = registry.deinitFuture;
                        if(deinit == null) {
                            deinit = ImmediateResult.NULL_RESULT;
                        }
                    } else {
                        CompleterFuture pending = registry.deinitFuture;
                        // The deinit future is made only when none is stored, with its completer
                        // captured by kind 4 of this class, and later calls reuse it.
                        if(pending == null) {
                            pending = FutureAdapter.getFuture(new MultiplexCallback(4, registry));
                            registry.deinitFuture = pending;
                        }

                        // Cameras move into the releasing set before any release starts, so they
                        // stay tracked while release runs.
                        registry.releasingCameras.addAll(registry.cameras.values());

                        for(CameraHandle camera : (Collection<CameraHandle>) registry.cameras.values()) {
                            // Each camera's release future gets a listener carrying the registry
                            // and that camera, run through InlineExecutors.direct().
                            camera.release().addListener(new TaskRunnable(12, registry, camera), InlineExecutors.direct());
                        }

                        // The map is emptied inside the lock, so a later shutdown finds no cameras
                        // and returns the stored deinit future.
                        registry.cameras.clear();

                        deinit = pending;
                    }
                }

                // Outside the lock, a task holding the runtime and the completer runs on the
                // runtime's executor once deinit completes.
                deinit.addListener(new CameraTaskRunner(15, runtime, completer), runtime.executor);

                return "CameraX shutdownInternal";
            case 8:
                CaptureControl captureControl = (CaptureControl) this.target;
                // Defers to a task on the control's executor that receives the completer.
                captureControl.executor.execute(new CameraTaskRunner(2, captureControl, completer));
                return "updateSessionConfigAsync";
            case 10:
                PreCaptureStep preCaptureStep = (PreCaptureStep) this.target;
                // Triggers AE precapture with this completer, then records in the step's state
                // that precapture was triggered.
                preCaptureStep.cameraControl.focusControl.triggerAePrecapture(completer);
                preCaptureStep.state.precaptureTriggered = true;
                return "AePreCapture";
            case 11:
                PostCaptureStep postCaptureStep = (PostCaptureStep) this.target;
                // Post-capture work is finished on the calling thread, and the future completes at
                // once with null.
                postCaptureStep.cameraControl.postCaptureControl.finish();
                completer.set(null);
                return "invokePostCaptureFuture";
            case 12:
                CaptureRequestBuilder requestBuilder = (CaptureRequestBuilder) this.target;
                // Attaches a CompleterCaptureCallback holding the completer to the still-capture
                // request builder.
                requestBuilder.addCaptureCallback(new CompleterCaptureCallback(completer, 0));
                return "submitStillCapture";
            case 14:
                ResultWaiter resultWaiter = (ResultWaiter) this.target;
                resultWaiter.completer = completer;
                return "waitFor3AResult";
            case 15:
                ((AtomicReference) this.target).set(new CompleterCallback(1, completer));
                return "OnScreenFlashUiApplied";
            case 16:
                AvailabilityFetcher availabilityFetcher = (AvailabilityFetcher) this.target;
                // Fetching runs on the fetcher's own executor, not on the caller's thread.
                Executor executor = (Executor) availabilityFetcher.executor;
                executor.execute(new CameraTaskRunner(8, availabilityFetcher, completer));
                return "FetchData for CameraAvailability";
            case 17:
                PrecaptureTrigger precaptureTrigger = (PrecaptureTrigger) this.target;
                precaptureTrigger.executor.execute(new CameraTaskRunner(9, precaptureTrigger, completer));
                return "triggerAePrecapture";
            case 21:
                TextureViewSurface textureSurface = (TextureViewSurface) this.target;
                // Keeps the completer in the surface's nextFrameCompleter holder for the next
                // frame.
                textureSurface.nextFrameCompleter.set(completer);
                return "textureViewImpl_waitForNextFrame";
            case 22:
                RequestCompletion requestCompletion = (RequestCompletion) this.target;
                requestCompletion.completer = completer;
                // The label embeds the completion object's own toString.
                return "RequestCompleteListener[" + requestCompletion + "]";
        }
    }

    /**
     * Closes the analyzed image once the pending task ends; the task itself is only null-checked.
     */
    @Override // tasks.CompletionListener
    public void onClose(PendingTask task) {
        CloseableImage image = (AnalyzedImage) this.target;
        Intrinsics.checkNotNullParameter(task, "it");
        image.close();
    }

    /**
     * Drops one registration of the target observer by swapping the shared list for a filtered
     * copy under the snapshot lock; the old list is never changed, so a reader holding it keeps a
     * consistent view.
     */
    public void removeListener() {
        ApplyObserver observer = (ApplyObserver) this.target;

        synchronized(SnapshotState.lock) {
            Object observers = SnapshotState.applyObservers;
            Intrinsics.checkNotNullParameter(observers, "<this>");
            // Capacity comes from CollectionSizes.sizeOrDefault, with 10 as the fallback.
            ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault((Iterable) observers, 10));
            Iterator iterator = ((Iterable) observers).iterator();
            int removed = 0;

            // Copies every observer except the first one equal to this target.
            while(iterator.hasNext()) {
                Object obj = iterator.next();

                // Example: observers [a, b, a] with target a become [b, a]; an observer that is
                // absent leaves an equal copy.
                if(removed == 0 && Intrinsics.areEqual(obj, observer)) {
                    removed = 1;
                } else {
                    arrayList.add(obj);
                }
            }

            SnapshotState.applyObservers = arrayList;
        }
    }

    /**
     * Passes the image straight to the wrapped analyzer.
     */
    @Override // cameracore.ImageAnalyzer
    public void forward(AnalyzedImage image) {
        ((ImageAnalyzer) this.target).forward(image);
    }

    /**
     * Turns IME content into a ContentInfo and offers it to the edit text; it returns true only
     * when nothing is left over, and false when the permission request fails.
     */
    public boolean commitContent(InputContent inputContent, int flags, Bundle bundle) {
        ContentEditText editText = (ContentEditText) this.target;
        int sdkInt = Build.VERSION.SDK_INT;

        // Flag bit 1 asks for read permission on the content URI; on API 25 and newer it is
        // requested here, and the content info is added to the extras.
        if(sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((ContentInfoImpl) inputContent.impl).requestPermission();
            } catch(Exception e) {
                // A failed permission request rejects the content rather than inserting it without
                // access.
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);

                return false;
            }

            Parcelable contentInfo = (Parcelable) ((ContentInfoImpl) inputContent.impl).getInputContentInfo();

            // Copies the bundle, so the caller's bundle is never modified.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);

            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }

        ContentInfoImpl contentInfoImpl = (ContentInfoImpl) inputContent.impl;
        ClipData clipData = new ClipData(contentInfoImpl.getDescription(), new ClipData.Item(contentInfoImpl.getContentUri()));

        ContentInfoBuilder builder;

        // Both builders get the same clip and the source 2, so the result matches across SDK
        // levels.
        if(sdkInt >= 31) {
            builder = new ContentInfoBuilder31(clipData, 2);
        } else {
            ContentInfoBuilderCompat compatBuilder = new ContentInfoBuilderCompat(0);
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;

            builder = compatBuilder;
        }

        // Link URI and extras, including any added content info, go onto either builder the same
        // way.
        builder.setLinkUri(contentInfoImpl.getLinkUri());
        builder.setExtras(bundle);

        // performReceiveContent returns the part not consumed; null means the edit text took all
        // of it.
        return ViewSupport.performReceiveContent(editText, builder.build()) == null;
    }

    /**
     * Merges two inset type masks into one value, both as shown and ignoring visibility, stores
     * them on the dispatcher and pushes them to each listener entry.
     */
    @Override // viewcompat.InsetsListener
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        InsetsDispatcher dispatcher = (InsetsDispatcher) this.target;
        ArrayList arrayList = dispatcher.listeners;
        WindowInsetsImpl impl = insets.impl;
        InsetValues systemInsets = InsetValues.combine(impl.getInsets(519), impl.getInsets(64));
        InsetValues ignoringInsets = InsetValues.combine(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));

        // Listeners are only notified when the combined insets actually change.
        if(!systemInsets.equals(dispatcher.systemInsets) || !ignoringInsets.equals(dispatcher.ignoringInsets)) {
            dispatcher.systemInsets = systemInsets;
            dispatcher.ignoringInsets = ignoringInsets;

            // Entries are visited from last to first; each gets both inset values before its
            // update runs.
            for(int size = arrayList.size() - 1; size >= 0; size--) {
                InsetsListenerEntry entry = (InsetsListenerEntry) arrayList.get(size);

                entry.systemInsets = systemInsets;
                entry.ignoringInsets = ignoringInsets;
                entry.update();
            }
        }

        // Insets are returned unchanged, so this listener never consumes them.
        return insets;
    }

    /**
     * Reads the holder's callback at call time, so a replaced callback receives all later values.
     */
    public void invokeWithValue(Object object) {
        ((ValueCallback) ((ValueHolder) this.target).getValue()).invoke(object);
    }

    /**
     * Fixes kind at 12, so attachCompleter attaches the completer to this request builder's
     * capture callbacks.
     */
    public MultiplexCallback(ConvergenceWaiter waiter, CaptureRequestBuilder requestBuilder) {
        this.kind = 12;
        this.target = requestBuilder;
    }
}
