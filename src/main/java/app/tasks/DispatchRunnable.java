/*
 * Runs one of many small deferred actions against the single target object stored with it, with
 * the integer kind given at construction choosing the action. run() casts target to the type that
 * kind expects and performs the action, so a kind paired with a target of another type fails with
 * a ClassCastException. Most kinds make one or two calls. Kind 10 steps every spring motion
 * registered with a frame scheduler and posts itself again for the next frame, and kind 11 loads
 * an emoji font and reports the outcome to a callback. Kinds 25 and 28 hand off to the two private
 * helpers.
 */
package app.tasks;

import app.core.MotionState;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.v0_2;

import animation.ApiDetails;

import app.barcode.FontBuffers;
import app.barcode.LoadCallback;
import app.barcode.MainThreadCheck;
import app.barcode.MetadataParser;
import app.barcode.TypefaceBuilder;

import app.compat.DeferredUpdate;
import app.compat.OneShotAction;

import async.CancelableJob;

import availability.AvailabilityRelay;

import binding.LifecycleBinding;

import camera.CloseTask;
import camera.ControlUpdater;
import camera.ReopenTask;
import camera.RetryScheduler;
import camera.SessionRequestQueue;
import camera.Slot;
import camera.SyncCaptureSession;

import capture.CaptureNode;
import capture.CaptureRegistry;
import capture.RequestStatus;
import capture.RequestTracker;

import collections.KeyedMap;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import drag.DragHelper;

import dynamics.DurationScaleListener;
import dynamics.FrameScheduler;
import dynamics.Spring;
import dynamics.SpringMotion;

import effects.EffectProcessor;

import emoji.FontLoaderTask;

import fontrequest.FontFetcher;

import fonts.FontResult;

import frames.FrameCallbackAdapter;

import holders.ValueHolder;

import inputs.ClearTextDelegate;
import inputs.DropdownDelegate;

import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import jobs.CompletionTask;

import la.TraceLabels;
import la.f8_2;

import observers.ObserverEntry;
import observers.ObserverKey;
import observers.ObserverStore;

import pipeline.PendingQueue;

import processing.GlProcessor;
import processing.OutputEntry;
import processing.OutputMap;
import processing.ProcessorOutput;

import rendering.DualSurfaceProcessor;

import sheets.SheetSettleTask;

import tracing.TraceSupport;

import typefaces.Typefaces;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch of run(): values 0 to 28 have their own cases, and any other value,
     * negatives included, falls to the default CompletionTask branch.
     */
    public final int kind;
    /**
     * Shared by every branch but cast differently in each, so it must have the type the chosen
     * kind expects. Only kind 0 checks it for null.
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Submits every queued request in one call while holding the queue's lock, so code that uses
     * the same lock cannot add a request between the submit and the clear. The clear sits in
     * finally, so a submit that throws still empties the list and those requests are not
     * resubmitted. An empty list leaves the queue untouched.
     */
    private final void flushPendingRequests() {
        SessionRequestQueue queue = (SessionRequestQueue) target;
        synchronized (queue.lock) {
            if (!queue.pendingRequests.isEmpty()) {
                try {
                    queue.submit(queue.pendingRequests);
                } finally {
                    queue.pendingRequests.clear();
                }
                return;
            }
        }
    }

    /**
     * Detaches the binding first, then dispatches the stored entry for each key while holding the
     * store's lock. A null key set means every key in the store. Otherwise a key no longer present
     * in the store is skipped rather than dispatching a missing entry.
     */
    private final void refreshObservers() {
        LifecycleBinding binding = (LifecycleBinding) target;
        binding.detach();
        ObserverStore store = (ObserverStore) binding.store;
        Set keys = (HashSet) binding.keys;
        synchronized (store.lock) {
            for (Iterator iterator = (keys == null ? store.entries.keySet() : keys).iterator(); iterator.hasNext();) {
                ObserverKey key = (ObserverKey) iterator.next();
                if (store.entries.containsKey(key)) {
                    store.dispatch((ObserverEntry) store.entries.get(key));
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CancelableJob job = (CancelableJob) this.target;
                if (job != null) {
                    job.cancel(null);
                }
                return;
            }
            case 1: {
                androidx.lifecycle.i0_2 owner = (androidx.lifecycle.i0_2) this.target;
                androidx.lifecycle.w_2 registry = owner.Z;
                // The ON_STOP check reads the flag that the ON_PAUSE branch sets, so when both V
                // and U are zero, one run sends ON_PAUSE and then ON_STOP, in that order.
                if (owner.V == 0) {
                    owner.W = true;
                    registry.o(androidx.lifecycle.o_2.ON_PAUSE);
                }
                if (owner.U == 0 && owner.W) {
                    registry.o(androidx.lifecycle.o_2.ON_STOP);
                    owner.X = true;
                }
                return;
            }
            case 2: {
                OneShotAction oneShot = (OneShotAction) this.target;
                Runnable runnable = oneShot.action;
                // The action is cleared only after it returns, so later runs do nothing. If it
                // throws, the reference stays set and the next run calls it again.
                if (runnable != null) {
                    runnable.run();
                    oneShot.action = null;
                }
                return;
            }
            case 3: {
                DeferredUpdate.dispatch((DeferredUpdate) this.target);
                return;
            }
            case 4: {
                RequestTracker tracker = (RequestTracker) ((Slot) ((CaptureNode) this.target).slot).value;
                if (tracker != null) {
                    RequestStatus status = tracker.status;
                    MainThreadCheck.verify();
                    // The thread check comes before the status is read. A request that has already
                    // completed or aborted is left unchanged, so only a still-open request gets
                    // marked aborted.
                    if (!status.completed && !status.aborted) {
                        status.aborted = true;
                    }
                }
                return;
            }
            case 5: {
                CloseTask closeTask = (CloseTask) this.target;
                // Only camera states 4 and 5 lead to closeCamera(false). In any other state the
                // task does nothing, so it has no effect if the state moved on before it ran.
                if (closeTask.camera.state == 4 || closeTask.camera.state == 5) {
                    closeTask.camera.closeCamera(false);
                }
                return;
            }
            case 6: {
                ReopenTask reopenTask = (ReopenTask) this.target;
                if (reopenTask.camera.state == 10) {
                    reopenTask.camera.openCamera();
                }
                return;
            }
            case 7: {
                ((y4.k_2) this.target).cancel(true);
                return;
            }
            case 8: {
                EffectProcessor.release((EffectProcessor) this.target);
                return;
            }
            case 9: {
                View view = (View) this.target;
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
                return;
            }
            case 10: {
                // The scheduler that gets stepped is the one held in the target's handlerHolder,
                // not the target itself.
                FrameScheduler scheduler = (FrameScheduler) ((FrameScheduler) this.target).handlerHolder.value;
                // frameTime becomes each motion's frame time, and currentTime is compared against
                // delayed start times. Both are read once before the loop, so every motion in this
                // pass uses the same values.
                long frameTime = SystemClock.uptimeMillis();
                ArrayList callbacks = scheduler.callbacks;
                long currentTime = SystemClock.uptimeMillis();
                for (int i = 0; i < callbacks.size(); i++) {
                    SpringMotion motion = (SpringMotion) callbacks.get(i);
                    if (motion != null) {
                        KeyedMap delayedStartTimes = scheduler.delayedStartTimes;
                        Long startTime = (Long) delayedStartTimes.get(motion);
                        if (startTime != null) {
                            // A motion whose delayed start is now or later is skipped this frame.
                            // Once that time has passed, its entry is removed and the motion is
                            // stepped from then on.
                            if (startTime >= currentTime) {
                                continue;
                            }
                            delayedStartTimes.remove(motion);
                        }
                        long lastFrameTime = motion.lastFrameTime;
                        // A zero lastFrameTime marks a motion's first frame, so this frame only
                        // records the time and applies the current value, because there is no
                        // earlier frame to measure a step from. Finishing resets it to zero, so a
                        // restarted motion begins the same way.
                        if (lastFrameTime == 0L) {
                            motion.lastFrameTime = frameTime;
                            motion.applyValue(motion.value);
                        } else {
                            motion.lastFrameTime = frameTime;
                            float durationScale = SpringMotion.handler().durationScale;
                            // Elapsed time is divided by the duration scale: 16 ms at scale 0.5
                            // gives a 32 ms step, and at scale 2 an 8 ms step. A scale of zero
                            // skips the division and uses a fixed 2147483647 ms step.
                            long deltaTime = durationScale == 0.0F ? 2147483647L : (long) ((frameTime - lastFrameTime) / durationScale);
                            boolean finished;
                            // An end request skips the simulation. Any pending final position is
                            // applied first, then the value snaps to the final position with zero
                            // velocity and the motion counts as finished.
                            if (motion.endRequested) {
                                float pendingFinalPosition = motion.pendingFinalPosition;
                                if (pendingFinalPosition != Float.MAX_VALUE) {
                                    motion.spring.finalPosition = pendingFinalPosition;
                                    motion.pendingFinalPosition = Float.MAX_VALUE;
                                }
                                motion.value = (float) motion.spring.finalPosition;
                                motion.velocity = 0.0F;
                                motion.endRequested = false;
                                finished = true;
                            } else {
                                if (motion.pendingFinalPosition != Float.MAX_VALUE) {
                                    // Step half the frame towards the old target, then the rest towards the new one.
                                    Spring spring = motion.spring;
                                    double value = motion.value;
                                    double velocity = motion.velocity;
                                    // Both halves use deltaTime / 2, so an odd step loses a
                                    // millisecond: 33 ms becomes two 16 ms steps.
                                    long halfDelta = deltaTime / 2L;
                                    MotionState halfStep = spring.step(value, velocity, halfDelta);
                                    Spring updatedSpring = motion.spring;
                                    updatedSpring.finalPosition = motion.pendingFinalPosition;
                                    motion.pendingFinalPosition = Float.MAX_VALUE;
                                    MotionState fullStep = updatedSpring.step(halfStep.value, halfStep.velocity, halfDelta);
                                    motion.value = fullStep.value;
                                    motion.velocity = fullStep.velocity;
                                } else {
                                    MotionState step = motion.spring.step(motion.value, motion.velocity, deltaTime);
                                    motion.value = step.value;
                                    motion.velocity = step.velocity;
                                }
                                float value = motion.value = Math.min(motion.value = Math.max(motion.value, -Float.MAX_VALUE), Float.MAX_VALUE);
                                float velocity = motion.velocity;
                                Spring spring = motion.spring;
                                spring.getClass();
                                // The motion is finished only when both speed and distance to the
                                // final position are under their thresholds, for example velocity
                                // 0.5 under threshold 1 and value 0.998 within 0.01 of final
                                // position 1. It then snaps exactly to the final position with
                                // zero velocity. Because the test is written with negations, a NaN
                                // value or velocity counts as not finished.
                                if (!(Math.abs(velocity) < spring.velocityThreshold) || !(Math.abs(value - (float) spring.finalPosition) < spring.valueThreshold)) {
                                    finished = false;
                                } else {
                                    motion.value = (float) motion.spring.finalPosition;
                                    motion.velocity = 0.0F;
                                    finished = true;
                                }
                            }
                            motion.applyValue(motion.value = Math.max(motion.value = Math.min(motion.value, Float.MAX_VALUE), -Float.MAX_VALUE));
                            if (finished) {
                                ArrayList endListeners = motion.endListeners;
                                motion.running = false;
                                FrameScheduler handler = SpringMotion.handler();
                                handler.delayedStartTimes.remove(motion);
                                ArrayList handlerCallbacks = handler.callbacks;
                                // The slot is set to null instead of being removed, so positions
                                // in the callback list stay stable during the loop over it.
                                // listDirty marks the list to be compacted after the pass.
                                int index = handlerCallbacks.indexOf(motion);
                                if (index >= 0) {
                                    handlerCallbacks.set(index, null);
                                    handler.listDirty = true;
                                }
                                motion.lastFrameTime = 0L;
                                for (int j = 0; j < endListeners.size(); j++) {
                                    if (endListeners.get(j) != null) {
                                        endListeners.get(j).getClass();
                                        throw new ClassCastException();
                                    }
                                }
                                for (int j = endListeners.size() - 1; j >= 0; j--) {
                                    if (endListeners.get(j) == null) {
                                        endListeners.remove(j);
                                    }
                                }
                            }
                        }
                    }
                }
                // Compaction runs once after the whole pass and walks backwards, so removing a
                // null does not shift entries that have not been visited yet.
                if (scheduler.listDirty) {
                    for (int i = callbacks.size() - 1; i >= 0; i--) {
                        if (callbacks.get(i) == null) {
                            callbacks.remove(i);
                        }
                    }
                    // When no motions remain on API 33 or later, the duration scale listener is
                    // unregistered and its holder cleared.
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        ValueHolder listenerHolder = scheduler.scaleListenerHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) listenerHolder.value);
                        listenerHolder.value = null;
                    }
                    scheduler.listDirty = false;
                }
                // While any motion remains, the scheduler's frame runnable is posted again for the
                // next Choreographer frame. Once the list is empty nothing is posted and stepping
                // stops.
                if (callbacks.size() > 0) {
                    ValueHolder choreographerHolder = scheduler.choreographerHolder;
                    DispatchRunnable frameRunnable = scheduler.frameRunnable;
                    ((Choreographer) choreographerHolder.value).postFrameCallback(new FrameCallbackAdapter(frameRunnable));
                }
                return;
            }
            case 11: {
                FontLoaderTask task = (FontLoaderTask) this.target;
                Object lock = task.lock;
                synchronized (lock) {
                    // Checked under the lock before any loading. A null callback means there is
                    // nobody to report to, so the task returns without fetching anything or
                    // calling cleanUp.
                    if (task.callback == null) {
                        return;
                    }
                }
                try {
                    FontResult font = task.fetchFont();
                    int status = font.status;
                    if (status == 2) {
                        synchronized (task.lock) {}
                    }
                    // Any status other than 0 becomes an exception, which the catch below passes
                    // to onFailed.
                    if (status != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                    }
                    ApiDetails metadata;
                    try {
                        int version = TraceSupport.version;
                        // Each Trace section begun here is ended in a finally, so the sections
                        // stay balanced even when building the typeface or parsing the metadata
                        // throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontFetcher fetcher = task.fetcher;
                        Context context = task.context;
                        fetcher.getClass();
                        FontResult[] fonts = new FontResult[]{font};
                        TypefaceBuilder builder = Typefaces.builder;
                        Trace.beginSection(TraceLabels.label("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = Typefaces.builder.build(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = FontBuffers.map(task.context, font.source);
                        // Both the typeface and the mapped font buffer are required; if either is
                        // missing, the load fails through the catch.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new ApiDetails(typeface, MetadataParser.parse(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because the earlier check released
                    // it. If it is null by now the result is dropped, but cleanUp still runs.
                    synchronized (task.lock) {
                        LoadCallback callback = task.callback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    task.cleanUp();
                    return;
                } catch (Throwable error) {
                    synchronized (task.lock) {
                        LoadCallback callback = task.callback;
                        if (callback != null) {
                            callback.onFailed(error);
                        }
                    }
                    task.cleanUp();
                    return;
                }
            }
            case 12: {
                SheetSettleTask settleTask = (SheetSettleTask) this.target;
                // Cleared before the settle step, so the task is no longer marked pending if it is
                // scheduled again below.
                settleTask.pending = false;
                SideSheetBehavior behavior = (SideSheetBehavior) settleTask.behavior;
                DragHelper dragHelper = behavior.i;
                // While the drag helper still reports settling, the task is scheduled again with
                // the same target state.
                if (dragHelper != null && dragHelper.settle()) {
                    settleTask.scheduleSettle(settleTask.targetState);
                } else if (behavior.h == 2) {
                    behavior.r(settleTask.targetState);
                }
                return;
            }
            case 13: {
                ((ProcessorOutput) this.target).close();
                return;
            }
            case 14: {
                GlProcessor processor = (GlProcessor) this.target;
                // released is set before checkRelease so that the check sees it.
                processor.released = true;
                processor.checkRelease();
                return;
            }
            case 15: {
                // Each output entry in the target's map is invalidated; a null map makes this a
                // no-op.
                AbstractMap map = (OutputMap) ((v0_2) this.target).X;
                if (map != null) {
                    for (OutputEntry entry : (Collection<OutputEntry>) map.values()) {
                        entry.invalidate();
                    }
                }
                return;
            }
            case 16: {
                ((ClearTextDelegate) this.target).updateIcon(true);
                return;
            }
            case 17: {
                DropdownDelegate dropdown = (DropdownDelegate) this.target;
                // The popup state is read once and used for both the icon and the stored flag, so
                // the two always agree.
                boolean isPopupShowing = dropdown.autoComplete.isPopupShowing();
                dropdown.updateIcon(isPopupShowing);
                dropdown.popupShowing = isPopupShowing;
                return;
            }
            case 18: {
                ((TextInputLayout) this.target).b0.requestLayout();
                return;
            }
            case 19: {
                DualSurfaceProcessor processor = (DualSurfaceProcessor) this.target;
                processor.released = true;
                processor.checkRelease();
                return;
            }
            case 20: {
                AbstractMap map = (OutputMap) ((CaptureRegistry) this.target).outputs;
                if (map != null) {
                    for (OutputEntry entry : (Collection<OutputEntry>) map.values()) {
                        entry.invalidate();
                    }
                }
                return;
            }
            case 21: {
                ((CameraDevice) this.target).close();
                return;
            }
            case 22: {
                androidx.lifecycle.u0_2 retry = (androidx.lifecycle.u0_2) this.target;
                // Acts only while V is false; shouldReopen then chooses between reopenCamera(true)
                // and closeCamera(true).
                if (!retry.V) {
                    f8_2.f(null, ((RetryScheduler) retry.X).camera.state == 8 || ((RetryScheduler) retry.X).camera.state == 7);
                    if (((RetryScheduler) retry.X).shouldReopen()) {
                        ((RetryScheduler) retry.X).camera.reopenCamera(true);
                    } else {
                        ((RetryScheduler) retry.X).camera.closeCamera(true);
                    }
                }
                return;
            }
            case 23: {
                ((ControlUpdater) this.target).listener.onChanged();
                return;
            }
            case 24: {
                ((PendingQueue) this.target).clear();
                return;
            }
            case 25: {
                flushPendingRequests();
                return;
            }
            case 26: {
                // Each session in the set, in insertion order, is passed to its own
                // onSessionClosed.
                for (SyncCaptureSession session : (LinkedHashSet<SyncCaptureSession>) this.target) {
                    session.getClass();
                    session.onSessionClosed(session);
                }
                return;
            }
            case 27: {
                ((AvailabilityRelay) this.target).callback.onCameraAccessPrioritiesChanged();
                return;
            }
            case 28: {
                refreshObservers();
                return;
            }
            // Any kind not listed above, negatives included, completes the target as a
            // CompletionTask.
            default: {
                ((CompletionTask) this.target).complete();
                return;
            }
        }
    }
}
