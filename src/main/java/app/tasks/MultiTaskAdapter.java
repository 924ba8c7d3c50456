/*
 * Adapts a pair of captured objects, target and extra, to several callback interfaces at once,
 * with kind choosing the branch inside each interface method. attach starts asynchronous work for
 * a TaskResult, such as executor tasks, renderer setup, surface provision or capture waits, and
 * returns a label string. apply builds a Result and uses its argument only in kind 10, and
 * onImageAvailable forwards to a listener. runStep and onFrameInfo ignore kind entirely. The three
 * typed constructors fix kind 4, 6 or 12, and only the kind-12 one sets callback.
 */
package app.tasks;

import android.content.Context;
import android.os.SystemClock;
import android.view.Surface;

import androidx.lifecycle.v0_2;

import animation.ForegroundUpdate;
import animation.RenderEngine;

import app.barcode.ExecutorProvider;

import app.compat.MultiplexCallback;

import camera.CaptureResultWaiter;
import camera.FallbackHandler;
import camera.FlashControl;
import camera.SessionRequestQueue;
import camera.SyncCaptureSession;

import functions.Thunk;

import futures.Result;

import gl.GlChecks;
import gl.InputFormat;

import h0.ImmediateResult;
import h0.ResultFutures;
import h0.TimeoutResolver;

import holders.ValueHolder;

import imaging.CaptureController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import pipeline.CameraRuntime;
import pipeline.FrameInfo;
import pipeline.FrameInfoListener;
import pipeline.InitTask;
import pipeline.RenderConfig;
import pipeline.SurfaceOrder;

import prefetch.Deadline;
import prefetch.PrefetchRequest;

import preview.ResultCallback;
import preview.TexturePreview;

import processing.GlProcessor;
import processing.ResultForwarder;
import processing.SnapshotResolver;

import rendering.DualSurfaceProcessor;

import scheduling.WorkStep;

import sources.ImageSource;

import support.FutureAdapters;
import support.Logger;

import surfaces.CameraControlState;
import surfaces.CaptureRequestBridge;
import surfaces.CaptureSettings;
import surfaces.ClipboardController;
import surfaces.ImageSourceListener;
import surfaces.ImageSupplier;
import surfaces.SurfaceClosedException;
import surfaces.TrackedSurface;

import y4.TaskCallback;
import y4.TaskResult;

public final class MultiTaskAdapter implements TaskCallback, ImageSourceListener, WorkStep, FrameInfoListener, h0.a_2 {

    /**
     * Selects the branch in onImageAvailable (2 or default), apply (7, 9, 10 or default) and
     * attach (0, 1, 4, 6, 8, 12, 13, 15 or default).
     */
    public final int kind;
    public final Object target;
    /**
     * Second captured object. Its type depends on kind: for example a listener, a surface list, a
     * settings list or an AtomicReference.
     */
    public final Object extra;
    // The kind-12 waiter's check of each capture result
    public ResultCallback callback;

    public MultiTaskAdapter(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Forwards the captured target, not the supplied argument, to the listener in extra; the
     * supplier passed in is never used.
     */
    @Override
    public void onImageAvailable(ImageSupplier supplier) {
        switch (this.kind) {
            case 2: {
                ValueHolder holder = (ValueHolder) this.target;
                ImageSourceListener listener = (ImageSourceListener) this.extra;
                holder.getClass();
                listener.onImageAvailable(holder);
                return;
            }
            default: {
                ImageSource source = (ImageSource) this.target;
                ImageSourceListener listener = (ImageSourceListener) this.extra;
                source.getClass();
                listener.onImageAvailable(source);
                return;
            }
        }
    }

    @Override
    public Result apply(Object o) {
        switch (this.kind) {
            // The argument o is ignored. The queue is prepared and the tracked surface released
            // before the open future is returned.
            case 7: {
                SessionRequestQueue queue = (SessionRequestQueue) this.target;
                ClipboardController surface = (TrackedSurface) this.extra;
                queue.prepare();
                surface.release();
                return queue.openFuture();
            }
            case 9: {
                FlashControl control = (FlashControl) this.target;
                y4.k_2 future = (y4.k_2) this.extra;
                // Three seconds becomes 3000 ms, which goes with the future in extra and the flash
                // control's scheduler into a TimeoutResolver.
                long toMillis = TimeUnit.SECONDS.toMillis(3L);
                ScheduledExecutorService scheduler = control.scheduler;
                return FutureAdapters.getFuture(new TimeoutResolver(future, scheduler, toMillis, 1));
            }
            case 10: {
                SyncCaptureSession session = (SyncCaptureSession) this.target;
                ArrayList surfaces = (ArrayList) this.extra;
                List results = (List) o;
                Logger.debug("SyncCaptureSessionBase", "[" + session + "] getSurface done with results: " + results);
                ImmediateResult result;
                // An empty list yields an exception result. A null element yields a
                // SurfaceClosedException naming the surface at the same index in extra: results
                // [a, null, c] name surfaces.get(1). Only a list with no nulls is passed on as an
                // immediate result.
                if (results.isEmpty()) {
                    IllegalArgumentException e = new IllegalArgumentException("Unable to open capture session without surfaces");
                    result = new ImmediateResult(1, e);
                } else if (results.contains(null)) {
                    SurfaceClosedException e = new SurfaceClosedException("Surface closed", (ClipboardController) surfaces.get(results.indexOf(null)));
                    result = new ImmediateResult(1, e);
                } else {
                    result = ResultFutures.immediate(results);
                }
                return result;
            }
            default: {
                CaptureRequestBridge bridge = (CaptureRequestBridge) this.target;
                ArrayList settingsList = (ArrayList) this.extra;
                MultiplexCallback callback = (MultiplexCallback) bridge.callback;
                // Quality and rotation come only from the first settings entry, defaulting to 100
                // and 0 when absent. An empty list throws at get(0).
                Integer quality = (Integer) ((CaptureSettings) settingsList.get(0)).options.retrieve(CaptureSettings.QUALITY_KEY, 100);
                Objects.requireNonNull(quality);
                int qualityValue = quality;
                Integer rotation = (Integer) ((CaptureSettings) settingsList.get(0)).options.retrieve(CaptureSettings.ROTATION_KEY, 0);
                Objects.requireNonNull(rotation);
                int rotationValue = rotation;
                v0_2 pipeline = ((CaptureController) callback.target).pipeline;
                Result future;
                // Without a pipeline, an ImmediateResult carrying the exception is returned
                // instead of a snapshot future.
                if (pipeline != null) {
                    GlProcessor processor = (GlProcessor) pipeline.V;
                    future = ResultFutures.wrap(FutureAdapters.getFuture(new SnapshotResolver(qualityValue, rotationValue, processor)));
                } else {
                    Exception e = new Exception("Failed to take picture: pipeline is not ready.");
                    future = new ImmediateResult(1, e);
                }
                return future;
            }
        }
    }

    /**
     * Advances a prefetch request by one step against the deadline in extra and reports whether it
     * is finished. The deadline's start is combined with the request's elapsed time, and process
     * is given start plus budget as its end. The request counts as finished once process returns
     * false, after which further calls only return true.
     */
    @Override
    public boolean runStep() {
        PrefetchRequest request = (PrefetchRequest) this.target;
        Deadline deadline = (Deadline) this.extra;
        if (!request.finished) {
            request.prepare();
            long start = deadline.start = Deadline.combine(request.elapsed, deadline.start);
            request.finished = !request.process(request.item, start + deadline.budget);
        }
        return request.finished;
    }

    @Override
    public Object attach(TaskResult taskResult) {
        switch (this.kind) {
            case 0: {
                Executor executor = (Executor) this.target;
                ForegroundUpdate update = (ForegroundUpdate) this.extra;
                AtomicBoolean cancelled = new AtomicBoolean(false);
                // FlagSetRunnable sets the flag on cancellation through InlineExecutor.INSTANCE,
                // and the same flag goes to the CompleterTask run on the executor, so that task
                // can read it.
                taskResult.addCancellationListener(new FlagSetRunnable(cancelled, 0), InlineExecutor.INSTANCE);
                executor.execute(new CompleterTask(cancelled, taskResult, update, 0));
                return "setForegroundAsync";
            }
            case 1: {
                Executor executor = (Executor) this.target;
                Thunk action = (Thunk) this.extra;
                AtomicBoolean cancelled = new AtomicBoolean(false);
                taskResult.addCancellationListener(new FlagSetRunnable(cancelled, 1), InlineExecutor.INSTANCE);
                executor.execute(new CompleterTask(cancelled, taskResult, action, 1));
                return df.z_2.a;
            }
            case 4: {
                GlProcessor processor = (GlProcessor) this.target;
                RenderConfig config = (RenderConfig) this.extra;
                Map map = Collections.EMPTY_MAP;
                // Setup goes through the processor's submitSafely with a FallbackHandler, and the
                // CompleterTask carries the TaskResult to complete.
                processor.submitSafely(new CompleterTask(processor, config, taskResult), new FallbackHandler(0));
                return "Init GlRenderer";
            }
            case 6: {
                DualSurfaceProcessor processor = (DualSurfaceProcessor) this.target;
                RenderConfig config = (RenderConfig) this.extra;
                Map map = Collections.EMPTY_MAP;
                processor.submitSafely(new CompleterTask(processor, config, taskResult), new FallbackHandler(0));
                return "Init GlRenderer";
            }
            case 8: {
                FlashControl control = (FlashControl) this.target;
                AtomicReference reference = (AtomicReference) this.extra;
                // Runs on the shared background executor rather than on one held by the target.
                ExecutorProvider.backgroundExecutor().execute(new CompleterTask(control, reference, taskResult));
                return "OnScreenFlashStart";
            }
            case 12: {
                CameraControlState state = (CameraControlState) this.target;
                ArrayList waiters = (ArrayList) this.extra;
                // The waiter is added to the shared list before it is registered, so it is already
                // tracked when the main-executor callback can first reach it. this.callback is set
                // only by the kind-12 constructor.
                CaptureResultWaiter waiter = new CaptureResultWaiter(taskResult, state, this.callback);
                waiters.add(waiter);
                state.addResultCallback(ExecutorProvider.mainExecutor(), waiter);
                return "waitForCaptureResult";
            }
            case 13: {
                TexturePreview preview = (TexturePreview) this.target;
                Surface surface = (Surface) this.extra;
                Logger.debug("TextureViewImpl", "Surface set on Preview.");
                // The surface request's outcome is forwarded to taskResult through a
                // ResultForwarder on the main executor.
                preview.surfaceRequest.provideSurface(surface, ExecutorProvider.mainExecutor(), new ResultForwarder(2, taskResult));
                return "provideSurface[request=" + preview.surfaceRequest + " surface=" + surface + "]";
            }
            case 15: {
                CameraRuntime runtime = (CameraRuntime) this.target;
                Context context = (Context) this.extra;
                Executor executor = runtime.executor;
                // The elapsed realtime is captured when attach runs and passed to InitTask along
                // with the runtime's own executor.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new InitTask(runtime, context, executor, 1, taskResult, elapsedRealtime));
                return "CameraX initInternal";
            }
            default: {
                SurfaceOrder order = (SurfaceOrder) this.target;
                ((AtomicReference) this.extra).set(taskResult);
                return "SurfaceRequest-surface-recreation(" + order.hashCode() + ")";
            }
        }
    }

    /**
     * Chooses YUV input only when the camera supports it and the frame also reports YUV input;
     * otherwise it chooses the default format. The engine's initialised flag and GL thread are
     * checked before any change. The engine is reconfigured with its current output surface only
     * when the format differs, so repeated frames with the same format do nothing.
     */
    @Override
    public void onFrameInfo(FrameInfo info) {
        GlProcessor processor = (GlProcessor) this.target;
        SurfaceOrder order = (SurfaceOrder) this.extra;
        processor.getClass();
        InputFormat format;
        if (order.camera.supportsYuvInput() && info.yuvInput) {
            format = InputFormat.YUV;
        } else {
            format = InputFormat.DEFAULT;
        }
        RenderEngine engine = processor.engine;
        GlChecks.checkFlag((AtomicBoolean) engine.initialized, true);
        GlChecks.checkThread((Thread) engine.glThread);
        if ((InputFormat) engine.inputFormat != format) {
            engine.inputFormat = format;
            engine.reconfigure(engine.outputSurface);
        }
    }

    /**
     * Fixes kind 12 and stores the callback given to each CaptureResultWaiter created in attach.
     */
    public MultiTaskAdapter(CameraControlState state, ArrayList waiters, ResultCallback callback) {
        this.kind = 12;
        this.target = state;
        this.extra = waiters;
        this.callback = callback;
    }

    /**
     * Fixes kind 4 for GlProcessor setup; callback stays null.
     */
    public MultiTaskAdapter(GlProcessor processor, RenderConfig config) {
        this.kind = 4;
        Map map = Collections.EMPTY_MAP;
        this.target = processor;
        this.extra = config;
    }

    /**
     * Fixes kind 6, the same setup path for a DualSurfaceProcessor; callback stays null.
     */
    public MultiTaskAdapter(DualSurfaceProcessor processor, RenderConfig config) {
        this.kind = 6;
        Map map = Collections.EMPTY_MAP;
        this.target = processor;
        this.extra = config;
    }
}
