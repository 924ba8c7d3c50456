// SuspendLambda and throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package animation

import actions.NodeAction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameMillis
import androidx.work.impl.workers.ConstraintTrackingWorker
import callbacks.FrameTick
import dispatch.ContextBlock
import engine.HttpEngine
import format.SelectionRange
import format.StyledText
import gestures.GestureDetection
import http.HttpClient
import java.io.Closeable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import lambdas.ValueProvider
import launch.ChannelBlock
import list.ListState
import loader.Loader
import loader.Refresher
import material.InteractiveNode
import material.SheetAction
import material.SheetController
import material.SlideState
import modifier.FrameUpdateNode
import modifier.GestureNode
import modifier.IndicationNode
import modifier.InteractionCollector
import modifier.SnapshotObserverNode
import modifier.TextTransferBlock
import observer.ObservedValueCollector
import observer.StateObserver
import pipeline.Pipeline
import pointer.PointerInputNode
import scroll.ScrollAnimator
import state.InteractionTracker
import sync.Synchronizer
import app.media.SuspendTask
import text.SelectionNode
import transforms.LatestMapper
import ui.AnimationHolder

class SuspendBlock(val receiver: Any?, c: Continuation<Any?>?, val kind: Int) : SuspendLambda(2, c),
    Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Resume point of the state machine in invokeSuspend: 0 on the first run, then set just before
     * a suspending step so the resumed call knows which step finished. Any value not handled by
     * the running kind throws IllegalStateException. Kind 16 never suspends, so it reuses this
     * field for its target index.
     */
    var label: Int = 0

    // Kind 16 never suspends, so its label slot carries the target item index.
    constructor(state: ListState, index: Int, c: Continuation<Any?>?) : this(state, c, 16) {
        label = index
    }

    /**
     * Builds a fresh instance for each invocation with the same receiver and kind, so label starts
     * again at 0. The value argument is not used. Kind 16 goes through the secondary constructor
     * because the primary one would reset label and lose the index. For example, an instance built
     * with index 7 produces a copy whose label is also 7.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        if (kind == 16) {
            return SuspendBlock(receiver as ListState, label, continuation)
        }
        return SuspendBlock(receiver, continuation, kind)
    }

    /**
     * Runs a fresh copy at once with Unit as its first result. The copy returns either the step's
     * value, Unit, or COROUTINE_SUSPENDED; later resumptions go to that copy, not to this
     * instance.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        val outcome = (create(p1, p2) as SuspendBlock).invokeSuspend(Unit)
        // The kind 3 loop only ever leaves by suspending.
        return if (kind == 3) COROUTINE_SUSPENDED else outcome
    }

    /** Runs [block] with this lambda as its continuation; returns its result or COROUTINE_SUSPENDED. */
    private fun startStep(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)

    /**
     * One state machine per kind. A branch first checks result and rethrows the failure if the
     * previous step failed. It then sets label before starting a step, and returns
     * COROUTINE_SUSPENDED when that step suspends. When the step later resumes, control comes back
     * here with the step's result. Kinds whose work ends without a value fall through to the final
     * Unit.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Any?): Any? {
        // Compared by identity, since a suspending step signals suspension by returning this exact
        // marker.
        val s = COROUTINE_SUSPENDED
        when (kind) {
            // Waits 100 ms, then sets the Boolean state to true. The state is written either
            // straight after a delay that did not suspend, or after the label 1 resumption.
            22 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
                        if (startStep { delay(100) } === s) return s
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (receiver as MutableState<Boolean>).value = true
            }

            // Runs the node's pointerInputEventHandler with the node as its receiver. label is set
            // to 2 here, but labels 1 and 2 are both accepted when resuming.
            23 -> {
                val scope = receiver as PointerInputNode
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val inner = scope.pointerInputEventHandler
                        label = 2
                        if (startStep { with(inner) { scope.invoke() } } === s) return s
                    }

                    1, 2 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Scrolls the list to the item index held in label, with offset 0. The item animator
            // is reset only when the list is not already exactly there. For example, with index 5,
            // a position of index 5 and offset 0 leaves the animator alone, while index 5 and
            // offset 12 resets it. Then the new position is requested, lastKnownKey is cleared and
            // a remeasure is forced if a remeasurement is attached.
            16 -> {
                result.throwOnFailure()
                val listState = receiver as ListState
                val index = label
                val position = listState.scrollPosition
                if (position.index.intValue != index || position.scrollOffset.intValue != 0) {
                    val animator = listState.itemAnimator
                    animator.reset()
                    animator.keyIndexMap = null
                    animator.firstVisibleIndex = -1
                }
                position.requestPosition(index, 0)
                position.lastKnownKey = null
                listState.remeasurement?.forceRemeasure()
            }

            // Runs the controller's animation once and ends with Unit when it finishes.
            0 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val controller = receiver as AnimationController
                    label = 1
                    if (startStep { AnimationController.runAnimation(controller) } === s) return s
                }

                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Collects the node's interactions into an InteractionCollector, which also receives
            // the node and three fresh Ref.ObjectRef cells. Each run gets new cells because create
            // always builds a new instance.
            1 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val pressRef = Ref.ObjectRef<Any?>()
                    val hoverRef = Ref.ObjectRef<Any?>()
                    val focusRef = Ref.ObjectRef<Any?>()
                    val node = receiver as IndicationNode
                    val interactions = node.interactionSource.interactions
                    val collector = InteractionCollector(pressRef, hoverRef, focusRef, node, 0)
                    label = 1
                    // Collecting a shared flow never completes normally.
                    startStep { interactions.collect(collector) }
                    return s
                }

                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Runs gesture detection on the node, passing null as the second argument.
            2 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val node = receiver as GestureNode
                    label = 1
                    if (startStep { GestureDetection.detectGestures(node, null) } === s) return s
                }

                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // A loop that never completes: invoke reports COROUTINE_SUSPENDED for this kind
            // whatever is returned here. On label 0 it waits for the first signal before entering
            // the loop. Label 1 means a signal has just arrived, so the loop is entered straight
            // away. Label 2 means a frame has just passed, so the pending update is flushed and
            // the next signal is awaited first.
            3 -> {
                val node = receiver as FrameUpdateNode
                var awaitSignal = true
                when (label) {
                    0 -> result.throwOnFailure()
                    1 -> {
                        result.throwOnFailure()
                        awaitSignal = false
                    }

                    2 -> {
                        result.throwOnFailure()
                        node.pendingUpdate?.flush()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Skipped when updateSignals is null, in which case control goes straight into the
                // loop.
                if (awaitSignal) {
                    val signals = node.updateSignals
                    if (signals != null) {
                        label = 1
                        if (startStep { signals.receive() } === s) return s
                    }
                }
                // Each pass first waits one frame and flushes if an update is pending, then waits
                // for the next signal. A break happens only after a step has suspended with label
                // already set, so the next resumption re-enters at the matching case. For example,
                // if the frame wait suspends, label is 2; on resume the update is flushed and the
                // code waits for a signal.
                while (true) {
                    if (node.pendingUpdate != null) {
                        val tick = FrameTick(4)
                        label = 2
                        // pendingUpdate is read again after the frame, because the frame callback
                        // may have cleared or replaced it.
                        if (startStep { withFrameMillis(tick) } === s) break
                        node.pendingUpdate?.flush()
                    }
                    val signals = node.updateSignals
                    if (signals != null) {
                        label = 1
                        if (startStep { signals.receive() } === s) break
                    }
                }
                // Reached only through a break, that is, after a step suspended.
                return s
            }

            // Observes the value produced by ValueProvider(7, node) through a snapshot flow.
            // collectLatest cancels the running NodeAction whenever a newer value arrives.
            4 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val node = receiver as SnapshotObserverNode
                    val flow = snapshotFlow(ValueProvider(7, node))
                    val action = NodeAction(node, null, 9)
                    label = 1
                    if (startStep { flow.collectLatest(action) } === s) return s
                }

                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Waits for the Job in the engine's requestContext, then releases every cached client
            // and closes the dispatcher. This release runs on normal completion and also on
            // failure. A failure can come from join resuming with an exception, or from a missing
            // Job making the not-null assertion throw; in both cases the exception is rethrown
            // after the release.
            5 -> {
                val engine = receiver as HttpEngine
                val dispatcherHolder = engine.dispatcherLazy
                val clients = engine.clientCache
                // Evicts pooled connections, stops each client's executor and closes the engine dispatcher.
                fun releaseClients() {
                    // Each cache value is cast to HttpClient; a value of another type throws
                    // ClassCastException partway through the release.
                    for (entry in clients.entries) {
                        val client = entry.value as HttpClient
                        client.connectionPool.evictAll()
                        client.dispatcher.executorService().shutdown()
                    }
                    (dispatcherHolder.value as Closeable).close()
                }
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        try {
                            val job = engine.requestContext[Job]!!
                            label = 1
                            if (startStep { job.join() } === s) return s
                        } catch (e: Throwable) {
                            releaseClients()
                            throw e
                        }
                    }

                    // The failure of the resumed join is caught here, so cleanup also runs when
                    // the job is cancelled.
                    1 -> try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        releaseClients()
                        throw e
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Normal path: join finished, or did not need to suspend.
                releaseClients()
            }

            // Runs the loader's load step.
            6 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val loader = receiver as Loader
                    label = 1
                    if (startStep { loader.load() } === s) return s
                }

                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Runs the refresher's refresh step.
            7 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val refresher = receiver as Refresher
                    label = 1
                    if (startStep { refresher.refresh() } === s) return s
                }

                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Unlike most kinds, this one returns the step's own value. coroutineScope returns
            // only after the ChannelBlock body and all its children finish; if it suspends, the
            // value arrives later as result on label 1.
            8 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val channel = (receiver as Pipeline).channel as Channel<*>
                    label = 1
                    return startStep { coroutineScope(ChannelBlock(channel, null, 17)) }
                }

                1 -> {
                    result.throwOnFailure()
                    return result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Runs the animator's settle step.
            9 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val animator = receiver as ScrollAnimator
                    label = 1
                    if (startStep { animator.settle() } === s) return s
                }

                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Animates the slide state's animatable to 0.
            10 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val animatable = (receiver as SlideState).animatable
                    label = 1
                    if (startStep { animatable.animateTo(0f) } === s) return s
                }

                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // The receiver is the animatable itself here, animated to 0.
            11 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val animatable = receiver as Animatable<Float, *>
                    label = 1
                    if (startStep { animatable.animateTo(0f) } === s) return s
                }

                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Collects the node's interactions into an InteractionTracker, which also receives one
            // fresh Ref.ObjectRef and the node.
            12 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val lastInteraction = Ref.ObjectRef<Any?>()
                    val node = receiver as InteractiveNode
                    val interactions = node.interactionSource.interactions
                    val tracker = InteractionTracker(2, lastInteraction, node)
                    label = 1
                    // Collecting a shared flow never completes normally.
                    startStep { interactions.collect(tracker) }
                    return s
                }

                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Runs the suspend task once.
            13 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val task = receiver as SuspendTask
                    label = 1
                    if (startStep { task.invoke() } === s) return s
                }

                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Returns the deferred's value; if the deferred failed, await throws its exception,
            // either here or on resumption.
            14 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val deferred = receiver as Deferred<*>
                    label = 1
                    return startStep { deferred.await() }
                }

                1 -> {
                    result.throwOnFailure()
                    return result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Collects the flow only for its effects; emitted values are dropped.
            15 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val flow = receiver as Flow<*>
                    label = 1
                    if (startStep { flow.collect() } === s) return s
                }

                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Returns the worker's result as this lambda's result, either directly or through
            // result on label 1.
            17 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val worker = receiver as ConstraintTrackingWorker
                    label = 1
                    return startStep { worker.setupAndRunConstraintTrackingWork() }
                }

                1 -> {
                    result.throwOnFailure()
                    return result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Animates the holder's animation to 0 with a spring of stiffness 400 and visibility
            // threshold 0.5.
            18 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val animation = (receiver as AnimationHolder).animation as ValueAnimation
                    val spec = Animations.spring(stiffness = 400f, visibilityThreshold = 0.5f)
                    label = 1
                    if (startStep { Animations.animateValue(animation, 0f, spec) } === s) return s
                }

                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Runs one synchronize pass on the synchronizer.
            19 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val synchronizer = receiver as Synchronizer
                    label = 1
                    if (startStep { Synchronizer.synchronize(synchronizer) } === s) return s
                }

                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Values read through ValueProvider(20, observer) flow through mapLatest, which
            // cancels the LatestMapper work for a value once a newer one arrives. Mapped results
            // go to ObservedValueCollector.
            20 -> {
                val observer = receiver as StateObserver
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = snapshotFlow(ValueProvider(20, observer))
                        val mapped = flow.mapLatest(LatestMapper(observer, null, 7))
                        val collector = ObservedValueCollector(observer)
                        label = 1
                        if (startStep { mapped.collect(collector) } === s) return s
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Performs a new SheetAction on the sheet controller.
            21 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val controller = receiver as SheetController
                    label = 1
                    if (startStep { controller.perform(SheetAction()) } === s) return s
                }

                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            else -> {
                // Every kind not matched above is treated as a SelectionNode. With no current
                // selection or no textActions, this ends with Unit without suspending.
                val node = receiver as SelectionNode
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val selection = node.currentSelection()
                        if (selection != null) {
                            val styledText = selection.first as StyledText
                            val range = selection.second as SelectionRange
                            val textActions = node.textActions
                            if (textActions != null) {
                                // label is set before the empty check, so the non-suspending path
                                // also leaves label at 1; that instance is not resumed afterwards.
                                label = 1
                                // Nothing to transfer for empty text or a collapsed selection.
                                val outcome = if (styledText.text.length == 0 || range.collapsed) {
                                    Unit
                                } else {
                                    val transfer = TextTransferBlock(textActions, styledText, range, null, 4)
                                    startStep {
                                        // The transfer block runs on textActions.context, not on
                                        // the caller's context.
                                        withContext(textActions.context, ContextBlock(textActions, transfer, null))
                                    }
                                }
                                if (outcome === s) return s
                            }
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
        // Result for kinds whose steps end without a value of their own.
        return Unit
    }
}
