/*
 * Packs many small no-argument callbacks into one Function0 class. Each instance stores a branch
 * number and one captured object. invoke switches on the branch, casts the captured object to the
 * type that branch expects, and runs that body. The bodies cover work enqueueing and rescheduling,
 * releasing a file lock entry, reading view and state values, decoding a bitmap with sampling and
 * EXIF orientation, building a serializer descriptor, and handing out ids. Whatever a body throws,
 * checked or not, leaves invoke unchanged through sneakyThrow.
 */
package app.jobs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.p0_2;
import androidx.work.impl.WorkDatabase;

import animation.DispatchingFunction0;
import animation.Flows;
import animation.PlaybackTimer;
import animation.RepositoryHolder;

import async.PdfPageRenderer;
import async.Scope2;

import barcode.BlockingRunner;
import barcode.ClipboardController;

import compat.BitmapOptionsCompat;

import composition.Registry;

import configuration.WorkConfiguration;

import controls.Binding;
import controls.DismissAction;
import controls.Progress;
import controls.RenderJob;
import controls.Slot;
import controls.SwipeState;

import core.Unit;

import decode.DecodeRequest;
import decode.DecodedImage;
import decode.DensitySource;
import decode.Drawing;
import decode.ErrorCapture;
import decode.ExifStream;
import decode.Formats;
import decode.Input;
import decode.OrientationMode;
import decode.Transform;

import descriptors.DescriptorWithContext;
import descriptors.PolymorphicKind;
import descriptors.SerialDescriptor;
import descriptors.SerialDescriptorImpl;

import dispatch.DispatchTask;
import dispatch.Dispatcher;

import enqueue.EnqueueRules;
import enqueue.Enqueuer;

import errors.UnmatchedBranchException;

import events.Subscription;

import exif.ExifReader;

import flows.StateCell;

import functions.Function0;

import ids.IdSequence;

import images.ResolvedImage;

import internal.Intrinsics;

import io.BufferedInput;
import io.Buffering;
import io.ByteSource;
import io.PeekingSource;
import io.SourceStream;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import lazy.LazyState;

import math.MathUtils;

import modules.ContextProvider;
import modules.ModuleContext;

import paging.PageIndex;

import panels.PanelState;

import pipeline.FileLocks;

import polymorphic.PolymorphicSerializers;

import prefetch.BuilderAction;
import prefetch.PrefetchHandle;
import prefetch.PrefetchSession;

import render.RenderOptions;

import request.ImageOptions;
import request.ImageRequest;

import resolving.Request;
import resolving.Resolver;

import serializers.SerializerModuleBuilder;

import size.Scale;
import size.Size;

import state.Snapshot;
import state.SourceHolder;

import support.Closeables;
import support.ImageSource;
import support.SerializerBuilders;

import systemjob.Api34Helper;
import systemjob.JobSchedulerHelper;

import work.db.query.PrefetchState;

import text.Strings;

import app.textextract.AiScanState;
import app.textextract.AiScanViewModel;

import theme.Palette;

import app.util.BitmapAndUriUtils;

import viewer.Defaults;
import viewer.PageLayout;
import viewer.ViewArgs;
import viewer.ViewController;
import viewer.ViewHost;

import viewmodel.ImageViewModel;

import workmanager.EditTextHelper;
import workmanager.Schedulers;
import workmanager.WorkContinuation;
import workmanager.WorkManagerContext;

/**
 * Shared Function0 implementation: {@code branch} selects which lambda body runs and
 * {@code captured} holds the single value that body works on.
 */
public final class LazyFactory implements Function0 {
    /**
     * Set once in a constructor; each case casts it to its own type, so the object passed in must
     * fit the branch chosen or invoke fails with ClassCastException.
     */
    public final Object captured;
    /**
     * Values 0 through 28 pick a named case; any other value, negative ones included, runs the
     * default id-sequence body, which then requires an IdSequence.
     */
    public final int branch;

    /**
     * Nothing checks the branch against the type of captured here; a mismatch only shows up later,
     * when invoke casts.
     */
    public LazyFactory(int branch, Object captured) {
        this.branch = branch;
        this.captured = captured;
    }

    // The long argument is not used.
    public LazyFactory(SourceHolder holder, long extra) {
        // Branch 27 returns the captured object's value after casting it to Snapshot, so this
        // holder must also be a Snapshot or that cast fails.
        this.branch = 27;
        this.captured = holder;
    }

    @Override
    public final Object invoke() {
        // One try covers every case, so any throwable from any branch is routed through
        // sneakyThrow rather than being wrapped.
        try {
            switch (branch) {
                case 0: {
                    // Makes the factory a constant supplier: every call returns the same captured
                    // object.
                    return captured;
                }
                case 1: {
                    c1_2 entry = (c1_2) captured;
                    return p0_2.h(entry);
                }
                case 2: {
                    Scope2 scope = (Scope2) captured;
                    // Exposes the scope's pages as a state flow through Flows.toStateFlow.
                    return Flows.toStateFlow(scope.pages());
                }
                case 3: {
                    PlaybackTimer timer = (PlaybackTimer) captured;
                    RepositoryHolder holder = timer.repository;
                    // Without a repository the timer is reset to 0; otherwise the repository
                    // flow's current value, which must be a Number, becomes elapsedMillis.
                    long value = 0L;
                    if (holder != null) {
                        value = ((Number) holder.flow.getValue()).longValue();
                    }
                    timer.elapsedMillis = value;
                    return Unit.INSTANCE;
                }
                case 4: {
                    // Rejects a continuation that lists one of its own ids among its
                    // prerequisites, then enqueues it inside a database transaction and schedules
                    // only after that transaction has ended.
                    WorkContinuation continuation = (WorkContinuation) captured;
                    String tag = EnqueueRules.TAG;
                    WorkManagerContext manager = continuation.manager;
                    HashSet ids = new HashSet();
                    ids.addAll(continuation.ids);
                    // Cycle check example: own ids {A} and prerequisites {B, A} finds A, so the
                    // exception below is thrown before anything touches the database.
                    HashSet ancestors = WorkContinuation.allPrerequisites(continuation);
                    boolean cycle = false;
                    for (Object id : ids) {
                        if (ancestors.contains(id)) {
                            cycle = true;
                            break;
                        }
                    }
                    if (cycle) {
                        throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
                    }
                    ids.removeAll(continuation.ids);
                    WorkDatabase db = manager.database;
                    WorkConfiguration queueExecutor = manager.taskExecutor;
                    // Enqueue and the shouldSchedule decision share one transaction;
                    // setTransactionSuccessful is reached only if both return normally, and the
                    // finally block ends the transaction on every path.
                    db.beginTransaction();
                    boolean shouldSchedule;
                    try {
                        Enqueuer.enqueue(db, queueExecutor, continuation);
                        shouldSchedule = EnqueueRules.shouldSchedule(continuation);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    // Scheduling runs outside the transaction and only when
                    // EnqueueRules.shouldSchedule returned true.
                    if (shouldSchedule) {
                        Schedulers.schedule(queueExecutor, manager.database, manager.forced);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    WorkManagerContext context = (WorkManagerContext) captured;
                    WorkDatabase workDatabase = context.database;
                    Context appContext = context.context;
                    String tag = JobSchedulerHelper.TAG;
                    // On API 34 and later, the scheduler returned by Api34Helper has all its jobs
                    // cancelled first; the per-job cancellation below then runs on every API
                    // level.
                    if (Build.VERSION.SDK_INT >= 34) {
                        Api34Helper.jobScheduler(appContext).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) appContext.getSystemService("jobscheduler");
                    ArrayList currentJobs = JobSchedulerHelper.pendingJobs(appContext, jobScheduler);
                    // A null or empty pending-job list skips cancellation; otherwise each job is
                    // cancelled by its JobInfo id.
                    if (currentJobs != null) {
                        if (!currentJobs.isEmpty()) {
                            for (Object job : currentJobs) {
                                JobSchedulerHelper.cancelJob(jobScheduler, ((JobInfo) job).getId());
                            }
                        }
                    }
                    ((Number) BlockingRunner.runBlocking(workDatabase.workSpecDao().__db, false, true, new PrefetchState(2))).intValue();
                    // Runs last, after all the cancellations above, so jobs are scheduled afresh
                    // from the database state.
                    Schedulers.schedule(context.taskExecutor, workDatabase, context.forced);
                    return Unit.INSTANCE;
                }
                case 6: {
                    File file = (File) captured;
                    // Removal happens under FileLocks.lock so it cannot interleave with other code
                    // using the same lock on FileLocks.paths. The key is the absolute path, so an
                    // entry is only removed if it was stored in that form.
                    synchronized (FileLocks.lock) {
                        FileLocks.paths.remove(file.getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    PageLayout layout = (PageLayout) captured;
                    PageIndex current = layout.currentIndex;
                    Float scrollOffset;
                    // Returns null while the current index is at or below lastIndex. Past it, the
                    // result is offset plus the index; with lastIndex 4, current 6 and offset() 2,
                    // it returns 8.0f.
                    if (current.value() <= layout.lastIndex.value()) {
                        scrollOffset = null;
                    } else {
                        layout.scrollState.getValue();
                        int currentValue = current.value();
                        scrollOffset = (float) (layout.offset() + currentValue);
                    }
                    return scrollOffset;
                }
                case 8: {
                    ViewHost cache = (ViewHost) captured;
                    // Resolves the view arguments through Registry with Defaults.INSTANCE and
                    // stores them on the host. A new ViewController is built from their context,
                    // render options, session id and palette, or null is stored when no arguments
                    // resolve, so the host never keeps a controller built from earlier arguments.
                    ViewArgs viewArgs = (ViewArgs) Registry.resolve(cache, Defaults.INSTANCE);
                    cache.viewArgs = viewArgs;
                    ViewController viewController;
                    if (viewArgs != null) {
                        Context context = viewArgs.context;
                        RenderOptions renderOptions = viewArgs.renderOptions;
                        long sessionId = viewArgs.sessionId;
                        Palette palette = viewArgs.palette;
                        viewController = new ViewController(context, renderOptions, sessionId, palette);
                    } else {
                        viewController = null;
                    }
                    cache.viewController = viewController;
                    return Unit.INSTANCE;
                }
                case 9: {
                    Subscription receipt = (Subscription) captured;
                    // Releases the captured subscription through Registry.release.
                    Registry.release(receipt);
                    return Unit.INSTANCE;
                }
                case 10: {
                    Object[] array = (Object[]) captured;
                    // Wraps the captured array as a List through Intrinsics.asList.
                    return Intrinsics.asList(array);
                }
                case 11: {
                    Request request = (Request) captured;
                    // Looks the image up by the request's key; a result that is not a
                    // ResolvedImage fails the cast with ClassCastException.
                    return (ResolvedImage) Resolver.resolve(request.key());
                }
                case 12: {
                    Binding binding = (Binding) captured;
                    Slot imageSlot = binding.slot;
                    // The result is 0 when the binding has no slot or the slot has no progress
                    // state; otherwise it is the state's fraction, e.g. 0.4f for a fraction of
                    // 0.4.
                    float f = 0.0f;
                    if (imageSlot != null) {
                        Progress state2 = imageSlot.getState();
                        if (state2 != null) {
                            float fraction = state2.fraction();
                            f = fraction;
                        }
                    }
                    return Float.valueOf(f);
                }
                case 13: {
                    DismissAction action = (DismissAction) captured;
                    // Runs the dismiss callback and ignores its result.
                    action.callback.invoke();
                    return Unit.INSTANCE;
                }
                case 14: {
                    RenderJob swipe = (RenderJob) captured;
                    PdfPageRenderer continuation2 = swipe.renderer;
                    // Resumes the renderer with Dismissed only while it is still active, so a
                    // renderer that has already completed is not resumed again; true is returned
                    // in both cases.
                    if (continuation2.isActive()) {
                        SwipeState finalState = SwipeState.Dismissed;
                        continuation2.resumeWith(finalState);
                    }
                    return true;
                }
                case 15: {
                    DispatchingFunction0 factory = (DispatchingFunction0) captured;
                    // Takes the file from the factory and requires the text after its last '.' to
                    // be exactly "preferences_pb". For "settings.preferences_pb" the absolute file
                    // is returned. "settings.pb" fails the check, and so does a name with no dot,
                    // which yields the empty default; both throw IllegalStateException.
                    File file = (File) factory.invoke();
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    String extension = Strings.substringAfterLast('.', name, "");
                    boolean matchesExtension = extension.equals("preferences_pb");
                    if (matchesExtension) {
                        File absoluteFile = file.getAbsoluteFile();
                        Intrinsics.checkNotNullExpressionValue(absoluteFile, "getAbsoluteFile(...)");
                        return absoluteFile;
                    }
                    throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
                }
                case 16: {
                    EditTextHelper resumer = (EditTextHelper) captured;
                    // Calls open on the captured helper with the SQLite in-memory name ":memory:".
                    return resumer.open(":memory:");
                }
                case 17: {
                    LazyState lazyState = (LazyState) captured;
                    // Reads the value held by the current state of the captured LazyState.
                    return lazyState.state().value;
                }
                case 18: {
                    Dispatcher dispatcher = (Dispatcher) captured;
                    // Posts a new DispatchTask to the dispatcher's scheduler instead of running it
                    // inline, so the work happens whenever that scheduler runs it.
                    DispatchTask order = new DispatchTask(dispatcher, 0);
                    dispatcher.scheduler().post(order);
                    return Unit.INSTANCE;
                }
                case 19: {
                    PrefetchSession pending = (PrefetchSession) captured;
                    PrefetchHandle fence = pending.handle;
                    // A session without a handle is a no-op; otherwise the handle is released
                    // through Registry.
                    if (fence != null) {
                        Registry.release(fence);
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    ImageViewModel state1 = (ImageViewModel) captured;
                    // Returns the view model's current request, cast to ImageRequest.
                    return (ImageRequest) state1.requestState.getValue();
                }
                case 21: {
                    SerializerModuleBuilder builder = (SerializerModuleBuilder) captured;
                    String i = "kotlinx.serialization.Polymorphic";
                    SerialDescriptor[] undefined = new SerialDescriptor[0];
                    // Builds an OPEN polymorphic descriptor named
                    // "kotlinx.serialization.Polymorphic" with no type parameter descriptors,
                    // letting BuilderAction(2, builder) fill in its elements.
                    SerialDescriptorImpl polySerial = SerializerBuilders.buildSerialDescriptor(i, PolymorphicKind.OPEN, undefined, new BuilderAction(2, builder));
                    ModuleContext module = builder.context;
                    // The builder's module context must be non-null, or checkNotNullParameter
                    // throws before the descriptor is paired with it.
                    Intrinsics.checkNotNullParameter(module, "context");
                    return new DescriptorWithContext(polySerial, module);
                }
                case 22: {
                    ArrayList panes = (ArrayList) captured;
                    // Only the first pane is used. An empty list throws IndexOutOfBoundsException,
                    // and a first element that is not a ContextProvider fails the cast.
                    Object pane = panes.get(0);
                    ContextProvider provider = (ContextProvider) pane;
                    Object context = provider.provide();
                    return context;
                }
                case 23: {
                    PanelState panel = (PanelState) captured;
                    // Sends the negation of the current expanded flag to the change callback; the
                    // panel's field itself is not written here.
                    boolean nextValue = !panel.expanded;
                    panel.onExpandedChange.invoke(nextValue);
                    return Unit.INSTANCE;
                }
                case 24: {
                    // Decodes in two passes over one buffered source. Peeked copies feed the
                    // bounds pass and the EXIF read without consuming bytes, and the full source
                    // then feeds the final pixel decode.
                    DecodeRequest decodeRequest = (DecodeRequest) captured;
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    ImageOptions imageOptions = decodeRequest.imageOptions;
                    Input input = decodeRequest.input;
                    ByteSource delegateSource = input.openSource();
                    // ErrorCapture sits between the raw source and the buffer; its error field is
                    // checked after each pass, and a recorded error is rethrown after the source
                    // is closed with it.
                    ErrorCapture capture = new ErrorCapture(delegateSource);
                    BufferedInput source = Buffering.buffer(capture);
                    // First pass only reads the bounds and mime type from a peeked copy.
                    opts.inJustDecodeBounds = true;
                    BufferedInput peekSource = Buffering.buffer(new PeekingSource(source));
                    SourceStream previewStream = new SourceStream(peekSource);
                    BitmapFactory.decodeStream(previewStream, null, opts);
                    Exception pendingException = capture.error;
                    if (pendingException != null) {
                        Closeables.closeFinally(source, pendingException);
                        throw pendingException;
                    }
                    // Cleared so the second decode produces pixels rather than bounds only.
                    opts.inJustDecodeBounds = false;
                    Paint paint = Drawing.PAINT;
                    String mimeType = opts.outMimeType;
                    OrientationMode mode = decodeRequest.orientationMode;
                    Set formats = Formats.SUPPORTED_MIME_TYPES;
                    int modeIndex = mode.ordinal();
                    Transform transform;
                    // Orientation mode ordinal 0 applies no transform. Ordinal 1 reads EXIF only
                    // when the mime type from the bounds pass is in SUPPORTED_MIME_TYPES, and
                    // ordinal 2 always reads it. Any other ordinal throws
                    // UnmatchedBranchException.
                    resolveTransform: {
                        if (modeIndex != 0) {
                            if (modeIndex != 1) {
                                if (modeIndex != 2) {
                                    throw new UnmatchedBranchException();
                                }
                            } else if (mimeType == null || !Formats.SUPPORTED_MIME_TYPES.contains(mimeType)) {
                                transform = Transform.NONE;
                                break resolveTransform;
                            }
                            // Read the EXIF orientation from another peeked copy of the data.
                            boolean exifSupport = ExifReader.enabled;
                            BufferedInput exifPeek = Buffering.buffer(new PeekingSource(source));
                            SourceStream stream = new SourceStream(exifPeek);
                            ExifStream exifStream = new ExifStream(stream);
                            ExifReader exifReader = new ExifReader(exifStream);
                            int orientation = exifReader.getAttributeInt(1, "Orientation");
                            // Follows the EXIF Orientation tag: values 2, 4, 5 and 7 are mirrored.
                            // 3 and 4 rotate 180, 6 and 7 rotate 90, 5 and 8 rotate 270, and any
                            // other value rotates 0. Tag 7, for example, gives a flipped transform
                            // with 90 degrees.
                            boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                            int degrees;
                            switch (exifReader.getAttributeInt(1, "Orientation")) {
                                case 3:
                                case 4:
                                    degrees = 180;
                                    break;
                                case 5:
                                case 8:
                                    degrees = 270;
                                    break;
                                case 6:
                                case 7:
                                    degrees = 90;
                                    break;
                                default:
                                    degrees = 0;
                                    break;
                            }
                            transform = new Transform(degrees, flipped);
                        } else {
                            transform = Transform.NONE;
                        }
                    }
                    int rotation = transform.rotation;
                    boolean flip = transform.flipped;
                    // Checked again because the EXIF read pulled more bytes through the captured
                    // source.
                    Exception flushError = capture.error;
                    if (flushError != null) {
                        Closeables.closeFinally(source, flushError);
                        throw flushError;
                    }
                    opts.inMutable = false;
                    int currentAPI = Build.VERSION.SDK_INT;
                    // A requested color space is applied only on API 26 and later, and only when
                    // one was set.
                    if (currentAPI >= 26) {
                        ColorSpace colorSpace = imageOptions.colorSpace;
                        if (colorSpace != null) {
                            BitmapOptionsCompat.setColorSpace(opts, colorSpace);
                        }
                    }
                    boolean useAlpha = imageOptions.premultiplied;
                    Context context = imageOptions.context;
                    Size preferredSize = imageOptions.size;
                    opts.inPremultiplied = useAlpha;
                    Bitmap.Config preferredConfig = imageOptions.config;
                    // A flip or rotation is drawn onto a new canvas bitmap later. In that case a
                    // missing config, or one for which ClipboardController.isAlpha returns true,
                    // is replaced by ARGB_8888.
                    if ((flip || rotation > 0) && (preferredConfig == null || ClipboardController.isAlpha(preferredConfig))) {
                        preferredConfig = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 is chosen only when it is allowed, the target is ARGB_8888 and the
                    // bounds pass reported "image/jpeg"; a PNG keeps ARGB_8888.
                    if (imageOptions.allowRgb565 && preferredConfig == Bitmap.Config.ARGB_8888
                            && Intrinsics.areEqual(opts.outMimeType, "image/jpeg")) {
                        preferredConfig = Bitmap.Config.RGB_565;
                    }
                    // Keeps RGBA_F16 when the bounds pass reported F16 output, unless HARDWARE was
                    // requested; outConfig is only read on API 26 and later.
                    opts.inPreferredConfig = currentAPI >= 26 && opts.outConfig == Bitmap.Config.RGBA_F16 && preferredConfig != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : preferredConfig;
                    ImageSource imageSrc = input.imageSource();
                    // For a density-bearing source at original size, no sampling is done;
                    // BitmapFactory scales from the source density to the display's densityDpi.
                    if ((imageSrc instanceof DensitySource) && Intrinsics.areEqual(preferredSize, Size.ORIGINAL)) {
                        opts.inSampleSize = 1;
                        opts.inScaled = true;
                        opts.inDensity = ((DensitySource) imageSrc).density;
                        opts.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        int imageWidth = opts.outWidth;
                        int imageHeight = opts.outHeight;
                        // Unknown bounds (zero or negative) turn off both sampling and scaling.
                        if (imageWidth <= 0 || imageHeight <= 0) {
                            opts.inSampleSize = 1;
                            opts.inScaled = false;
                        } else {
                            // Width and height are swapped for 90 and 270 so they compare with the
                            // target in displayed orientation; a 4000x3000 image rotated 90 is
                            // treated as 3000x4000.
                            boolean rotated = rotation == 90 || rotation == 270;
                            int srcWidth = rotated ? imageHeight : imageWidth;
                            int srcHeight = rotated ? imageWidth : imageHeight;
                            Scale scale = imageOptions.scale;
                            int dstWidth = Intrinsics.areEqual(preferredSize, Size.ORIGINAL) ? srcWidth : BitmapAndUriUtils.resolveDimension(preferredSize.width, scale);
                            int dstHeight = Intrinsics.areEqual(preferredSize, Size.ORIGINAL) ? srcHeight : BitmapAndUriUtils.resolveDimension(preferredSize.height, scale);
                            // Each sample candidate is the highest power of two not above the
                            // integer ratio. For 4000x3000 into 1000x1000, width gives 4 and
                            // height gives highestOneBit(3) = 2; scale ordinal 0 takes 2, ordinal
                            // 1 takes 4.
                            int widthSize = Integer.highestOneBit(srcWidth / dstWidth);
                            int heightSize = Integer.highestOneBit(srcHeight / dstHeight);
                            int ordinal = scale.ordinal();
                            int sampleSize;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw new UnmatchedBranchException();
                                }
                                sampleSize = Math.max(widthSize, heightSize);
                            } else {
                                sampleSize = Math.min(widthSize, heightSize);
                            }
                            // A target larger than the source gives a ratio of 0 and
                            // highestOneBit(0) = 0, so the sample size is raised to 1.
                            if (sampleSize < 1) {
                                sampleSize = 1;
                            }
                            opts.inSampleSize = sampleSize;
                            // The factor left after sampling: with sample 2, 4000x3000 becomes
                            // 2000x1500, so scaleWidth is 0.5 and scaleHeight about 0.667. Ordinal
                            // 0 takes 0.667 and ordinal 1 takes 0.5.
                            double scaleWidth = dstWidth / ((double) srcWidth / sampleSize);
                            double scaleHeight = dstHeight / ((double) srcHeight / sampleSize);
                            int scaleOrdinal = scale.ordinal();
                            double scaleFactor;
                            if (scaleOrdinal != 0) {
                                if (scaleOrdinal != 1) {
                                    throw new UnmatchedBranchException();
                                }
                                scaleFactor = Math.min(scaleWidth, scaleHeight);
                            } else {
                                scaleFactor = Math.max(scaleWidth, scaleHeight);
                            }
                            // Without allowUpscale, any factor above 1.0 is clamped to 1.0. Only
                            // with it can the factor stay above 1.0 and enlarge the image through
                            // the density pair below.
                            if (!imageOptions.allowUpscale && scaleFactor > 1.0) {
                                scaleFactor = 1.0;
                            }
                            boolean noScale = scaleFactor == 1.0;
                            opts.inScaled = !noScale;
                            if (!noScale) {
                                // BitmapFactory scales by inTargetDensity / inDensity, and
                                // Integer.MAX_VALUE on one side keeps precision. For factors above
                                // 1 it is inDensity that shrinks, since MAX_VALUE times the factor
                                // would overflow an int.
                                if (scaleFactor > 1.0) {
                                    opts.inDensity = MathUtils.roundToInt(Integer.MAX_VALUE / scaleFactor);
                                    opts.inTargetDensity = Integer.MAX_VALUE;
                                } else {
                                    opts.inDensity = Integer.MAX_VALUE;
                                    opts.inTargetDensity = MathUtils.roundToInt(Integer.MAX_VALUE * scaleFactor);
                                }
                            }
                        }
                    }
                    Bitmap decoded;
                    try {
                        SourceStream standardStream = new SourceStream(source);
                        // The final decode reads the full buffered source, starting where the
                        // peeked copies started.
                        decoded = BitmapFactory.decodeStream(standardStream, null, opts);
                    } catch (Throwable decodeError) {
                        // The source is closed with the error attached before the error is
                        // rethrown unchanged.
                        Closeables.closeFinally(source, decodeError);
                        throw decodeError;
                    }
                    source.close();
                    // Checked before the null test, so a read failure is reported as itself rather
                    // than as the generic null-bitmap message.
                    Exception maybeError = capture.error;
                    if (maybeError != null) {
                        throw maybeError;
                    }
                    if (decoded == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // Tags the decoded bitmap with the display's densityDpi from the request
                    // context.
                    decoded.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (flip || rotation > 0) {
                        // The flip mirrors horizontally about the center, and the rotation then
                        // turns about the same center. A 400x300 bitmap rotated 90 maps to bounds
                        // with left 50 and top -50, so the translate moves it by (-50, 50) onto a
                        // 300x400 output.
                        Matrix update = new Matrix();
                        float pivotX = decoded.getWidth() / 2.0f;
                        float pivotY = decoded.getHeight() / 2.0f;
                        if (flip) {
                            update.postScale(-1.0f, 1.0f, pivotX, pivotY);
                        }
                        if (rotation > 0) {
                            update.postRotate(rotation, pivotX, pivotY);
                        }
                        RectF bounds = new RectF(0.0f, 0.0f, decoded.getWidth(), decoded.getHeight());
                        update.mapRect(bounds);
                        float ox = bounds.left;
                        float oy = bounds.top;
                        boolean hasOffset = ox != 0.0f || oy != 0.0f;
                        if (hasOffset) {
                            update.postTranslate(-bounds.left, -bounds.top);
                        }
                        int outputWidth = decoded.getWidth();
                        int outputHeight = decoded.getHeight();
                        switch (rotation) {
                            case 90:
                            case 270:
                                int temp = outputWidth;
                                outputWidth = outputHeight;
                                outputHeight = temp;
                                break;
                        }
                        // Bitmap.getConfig can return null, so ARGB_8888 is used as the output
                        // config in that case.
                        Bitmap.Config c = decoded.getConfig();
                        if (c == null) {
                            c = Bitmap.Config.ARGB_8888;
                        }
                        Bitmap output = Bitmap.createBitmap(outputWidth, outputHeight, c);
                        Canvas canvas = new Canvas(output);
                        canvas.drawBitmap(decoded, update, Drawing.PAINT);
                        // The source bitmap is recycled once it has been drawn, and only the
                        // transformed copy is kept.
                        decoded.recycle();
                        decoded = output;
                    }
                    Resources resources = context.getResources();
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, decoded);
                    int bitmapValue = 1;
                    // The second DecodedImage argument is true when the image was sampled by more
                    // than 1 or scaled by densities.
                    boolean start = opts.inSampleSize > bitmapValue || opts.inScaled;
                    DecodedImage decodedImage = new DecodedImage(bitmapDrawable, start);
                    return decodedImage;
                }
                case 25: {
                    // Cycles 0 -> 1 -> 2 -> 0; any other value is left unchanged.
                    PageIndex pager = (PageIndex) captured;
                    int previous = pager.value();
                    switch (previous) {
                        case 0: {
                            pager.set(1);
                        } break;
                        case 1: {
                            pager.set(2);
                        } break;
                        case 2: {
                            pager.set(0);
                        } break;
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    AiScanViewModel vm = (AiScanViewModel) captured;
                    StateCell cell2 = vm.state;
                    Object current = cell2.getValue();
                    // Builds a copy of the current state with these arguments and the given mask,
                    // leaving the fields the mask does not select as they are in the copy.
                    AiScanState copy = AiScanState.copy((AiScanState) current, null, null, null, null, false, null, 0, 2015);
                    // A single compareAndSet with no retry: if another writer changed the cell
                    // after the read, this update is dropped.
                    cell2.compareAndSet(current, copy);
                    return Unit.INSTANCE;
                }
                case 27: {
                    Snapshot subscriber = (Snapshot) captured;
                    // Returns the snapshot's value field as it is at call time.
                    return subscriber.value;
                }
                case 28: {
                    SerialDescriptorImpl serialDescriptorImpl = (SerialDescriptorImpl) captured;
                    // Creates the polymorphic serializer from the descriptor together with its own
                    // type parameter descriptors.
                    return PolymorphicSerializers.create(serialDescriptorImpl, serialDescriptorImpl.typeParameterDescriptors);
                }
                default: {
                    // Zero is skipped so it is never handed out as an id.
                    IdSequence state = (IdSequence) captured;
                    // The value is read before the increment. From a counter holding 0, the first
                    // call reads 0, loops once and returns 1, leaving the counter at 2.
                    long value = state.ids.getAndIncrement();
                    while (value == 0L) {
                        value = state.ids.getAndIncrement();
                    }
                    return value;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only ends this path for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from invoke() unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original throwable leaves unwrapped,
        // whatever its type.
        throw (T) thrown;
    }
}
