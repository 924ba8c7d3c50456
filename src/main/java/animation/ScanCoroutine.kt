/*
 * ScanCoroutine is one resumable coroutine body whose kind picks one of five jobs. Kind 0 drains a
 * channel into launched update tasks. Kind 1 runs a block under a MutationLock that cancels the
 * previous holder. Kind 2 starts a BackgroundTask and awaits its future. Kind 3 loads a file
 * through UnifiedScanViewModel and shows its results, and kind 4 drives a FrameScheduler while
 * forwarding a float setting. Each secondary constructor fixes kind and spreads its arguments over
 * firstArg, secondArg and the slot fields, create copies them into a fresh instance, and
 * invokeSuspend uses label to know where to resume after each suspension.
 */
@file:Suppress("INVISIBLE_MEMBER","INVISIBLE_REFERENCE","UNCHECKED_CAST")

package animation

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.pipeline.StatePredicate
import app.tasks.BackgroundTask
import app.tasks.TaskLog
import app.tasks.TaskResult
import app.textextract.LoadFileCoroutine
import app.textextract.UnifiedScanUiState
import app.textextract.UnifiedScanViewModel
import app.ui.FrameClocks
import app.ui.FrameScheduler
import app.ui.MutableValue
import app.ui.SchedulerLoop
import app.window.FloatSettingConsumer
import app.window.FloatSettings
import app.window.LifecycleBinding
import awaiting.FutureAwait
import collecting.CollectTask
import delegation.DelegationRunner
import delegation.StopReasonException
import futures.PendingResult
import listenable.ObservableFuture
import scan.ScopedTask
import watching.ConditionWatcher
import work.db.query.TaskRecord
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * Arity 2 matches a (CoroutineScope, Continuation) lambda; firstArg and secondArg are fixed per
 * instance, while the slots are rewritten as the state machine runs.
 */
class ScanCoroutine private constructor(@JvmField val kind:Int,@JvmField val firstArg:Any?,@JvmField val secondArg:Any?,completion:Continuation<Any?>?):SuspendLambda(2,completion),Function2<Any?,Any?,Any?>{
    /**
     * Resume point: 0 before the first run, then 1 or 2 after a suspension; any other value for a
     * kind throws IllegalStateException.
     */
    @JvmField var label:Int=0
    // Slots that keep the coroutine's locals across suspensions; their meaning depends on kind.
    @JvmField var primary:Any?=null
    @JvmField var secondary:Any?=null
    @JvmField var tertiary:Any?=null
    /**
     * For kind 1 this first holds the CoroutineScope set by create and later the ActiveMutation;
     * the other kinds keep a constructor argument here.
     */
    @JvmField var captured:Any?=null

    /**
     * Kind 2: the watcher and record become firstArg and secondArg, and the worker is kept in
     * captured; create later places the scope in primary.
     */
    constructor(worker:BackgroundTask,watcher:ConditionWatcher,record:TaskRecord,completion:Continuation<Any?>?):this(2,watcher,record,completion){
        this.captured=worker
    }

    /**
     * Kind 1: the lock and the block to run under it are the two fixed arguments.
     */
    constructor(lock:MutationLock,block:suspend ()->Any?,completion:Continuation<Any?>?):this(1,lock,block,completion)

    /**
     * Kind 0: the two states are fixed arguments, the channel and target go to tertiary and
     * captured, and primary later receives the scope.
     */
    constructor(channel:Channel<Any?>,target:UpdateTarget,firstState:MutableValue<Any?>,secondState:MutableValue<Any?>,completion:Continuation<Any?>?):this(0,firstState,secondState,completion){
        this.tertiary=channel
        this.captured=target
    }

    /**
     * Kind 3: loading and results are fixed arguments and the rest fill all four slots, so create
     * has no free slot and drops the scope value.
     */
    constructor(viewModel:UnifiedScanViewModel,uri:Uri,context:Context,loading:MutableValue<Boolean>,results:MutableValue<Any?>,shown:MutableValue<Boolean>,completion:Continuation<Any?>?):this(3,loading,results,completion){
        this.secondary=viewModel
        this.primary=uri
        this.tertiary=context
        this.captured=shown
    }

    /**
     * Kind 4: the binding and view are fixed arguments; primary receives the scope and later the
     * setting job.
     */
    constructor(consumerRef:Ref.ObjectRef<Any?>,scheduler:FrameScheduler,owner:LifecycleOwner,binding:LifecycleBinding,view:View,completion:Continuation<Any?>?):this(4,binding,view,completion){
        this.secondary=consumerRef
        this.tertiary=scheduler
        this.captured=owner
    }

    /**
     * Builds a new instance from the stored inputs so the same lambda can be started more than
     * once. The scope value goes to primary for kinds 0, 2 and 4 and to captured for kind 1.
     */
    override fun create(value:Any?,completion:Continuation<*>):Continuation<Unit>{
        val continuation=completion as Continuation<Any?>
        return when(this.kind){
            0 ->ScanCoroutine(this.tertiary as Channel<Any?>,this.captured as UpdateTarget,this.firstArg as MutableValue<Any?>,this.secondArg as MutableValue<Any?>,continuation).also{it.primary=value}
            1 ->ScanCoroutine(this.firstArg as MutationLock,this.secondArg as suspend ()->Any?,continuation).also{it.captured=value}
            2 ->ScanCoroutine(this.captured as BackgroundTask,this.firstArg as ConditionWatcher,this.secondArg as TaskRecord,continuation).also{it.primary=value}
            3 ->ScanCoroutine(this.secondary as UnifiedScanViewModel,this.primary as Uri,this.tertiary as Context,this.firstArg as MutableValue<Boolean>,this.secondArg as MutableValue<Any?>,this.captured as MutableValue<Boolean>,continuation)
            else ->ScanCoroutine(this.secondary as Ref.ObjectRef<Any?>,this.tertiary as FrameScheduler,this.captured as LifecycleOwner,this.firstArg as LifecycleBinding,this.secondArg as View,continuation).also{it.primary=value}
        }
    }

    /**
     * Starting with Result.success(Unit) means the label 0 path never sees an error from the
     * incoming result.
     */
    override fun invoke(p1:Any?,p2:Any?):Any?{
        return (create(p1 as CoroutineScope,p2 as Continuation<*>) as ScanCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Returns COROUTINE_SUSPENDED when a nested suspend call suspends; the continuation later
     * re-enters here with label already set.
     */
    public override fun invokeSuspend(result:Result<Any?>):Any?{
        when(this.kind){
            0 ->{
                val channel=this.tertiary as Channel<Any?>
                val iterator:ChannelIterator<Any?>
                val scope:CoroutineScope
                var value:Any?
                var resumed:Boolean
                // At label 1 the incoming result is the Boolean from hasNext.
                if(this.label!=0){
                    if(this.label!=1){
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    iterator=this.secondary as ChannelIterator<Any?>
                    scope=this.primary as CoroutineScope
                    value=result.getOrThrow()
                    resumed=true
                }else{
                    result.getOrThrow()
                    scope=this.primary as CoroutineScope
                    iterator=channel.iterator()
                    value=null
                    resumed=false
                }
                // Each pass either asks hasNext or consumes its answer. False means the channel is
                // closed and the body ends with Unit; true takes an element and launches work for
                // it.
                while(true){
                    if(resumed){
                        if(value as Boolean){
                            val next=iterator.next()
                            // Prefer the newest element already waiting in the channel.
                            val latest=channel.tryReceive().getOrNull()
                            // tryReceive removes one waiting element, which then replaces next.
                            // With A, B and C queued, next gives A, tryReceive gives B, so A is
                            // skipped and B is launched; C is handled on the following pass.
                            val element=latest?:next
                            // The update runs as its own child in the scope, so the loop keeps
                            // draining while earlier updates are still running.
                            scope.launch(block=ScopedTask(element,this.captured as UpdateTarget,this.firstArg as MutableValue<Any?>,this.secondArg as MutableValue<Any?>,null,1))
                            resumed=false
                            continue
                        }
                        return Unit
                    }
                    // Scope and iterator are stored before suspending because locals are gone when
                    // invokeSuspend is re-entered.
                    this.primary=scope
                    this.secondary=iterator
                    this.label=1
                    value=(suspend{iterator.hasNext()}).startCoroutineUninterceptedOrReturn(this)
                    if(value===COROUTINE_SUSPENDED){
                        return COROUTINE_SUSPENDED
                    }
                    resumed=true
                }
            }
            1 ->{
                var lock=this.firstArg as MutationLock
                val mutex:Mutex
                val mutation:ActiveMutation
                val value:Any?
                if(this.label==2){
                    lock=this.primary as MutationLock
                    mutex=this.secondary as Mutex
                    mutation=this.captured as ActiveMutation
                    value=try{
                        result.getOrThrow()
                    }catch(e:Throwable){
                        try{
                            val current=lock.current
                            // The slot is cleared only while it still points at this mutation. If
                            // another mutation has already replaced it, the loop exits without
                            // touching it.
                            while(!current.compareAndSet(mutation,null)&&current.get()===mutation){}
                        }finally{
                            // Unlocking in finally releases the mutex even if clearing the slot
                            // throws.
                            mutex.unlock()
                        }
                        throw e
                    }
                }else{
                    val block:Any?
                    if(this.label==0){
                        result.getOrThrow()
                        val scope=this.captured as CoroutineScope
                        // Throws if the scope has no Job, since the mutation must be cancellable.
                        val job=scope.coroutineContext[Job]!!
                        mutation=ActiveMutation(job)
                        val current=lock.current
                        var previous:ActiveMutation?=null
                        // The current holder is read and replaced by compare-and-set. If the slot
                        // changed since the read, the outer loop reads it again, so the replaced
                        // value is exactly what was in the slot.
                        acquire@ while(true){
                            previous=current.get()
                            if(previous!=null){
                                val priority=MutationPriority.Default
                                if(priority.compareTo(priority)<0){
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            do{
                                if(current.compareAndSet(previous,mutation)){
                                    break@acquire
                                }
                            }while(current.get()===previous)
                        }
                        // The replaced holder is cancelled only after ours is installed, so one
                        // mutation at a time owns the slot. Ours still waits on the mutex until
                        // the previous holder gives it up.
                        if(previous!=null){
                            previous.job.cancel(MutationCancelledException("Mutation interrupted",0))
                        }
                        // Locals are saved and label is set to 1 before lock is called, so a
                        // resume after waiting finds them again.
                        mutex=lock.mutex
                        block=this.secondArg
                        this.captured=mutation
                        this.secondary=mutex
                        this.primary=block
                        this.tertiary=lock
                        this.label=1
                        if((suspend{mutex.lock()}).startCoroutineUninterceptedOrReturn(this)===COROUTINE_SUSPENDED){
                            return COROUTINE_SUSPENDED
                        }
                    }else if(this.label==1){
                        lock=this.tertiary as MutationLock
                        block=this.primary
                        mutex=this.secondary as Mutex
                        mutation=this.captured as ActiveMutation
                        result.getOrThrow()
                    }else{
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Label 2 is set before the block starts, so its result, returned at once or
                    // later, reaches the cleanup branch.
                    val returned=try{
                        this.captured=mutation
                        this.secondary=mutex
                        this.primary=lock
                        this.tertiary=null
                        this.label=2
                        (block as suspend ()->Any?).startCoroutineUninterceptedOrReturn(this)
                    }catch(e:Throwable){
                        try{
                            val current=lock.current
                            while(!current.compareAndSet(mutation,null)&&current.get()===mutation){}
                        }finally{
                            mutex.unlock()
                        }
                        throw e
                    }
                    if(returned===COROUTINE_SUSPENDED){
                        return COROUTINE_SUSPENDED
                    }
                    value=returned
                }
                // Normal completion also clears the slot and unlocks, then returns the block's
                // value to the caller.
                try{
                    val current=lock.current
                    while(!current.compareAndSet(mutation,null)&&current.get()===mutation){}
                }finally{
                    mutex.unlock()
                }
                return value
            }
            2 ->{
                val worker=this.captured as BackgroundTask
                val job:Job
                val future:Future<*>
                val stopReason:AtomicInteger
                val pending:PendingResult<*>?
                if(this.label!=0){
                    if(this.label!=1){
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    job=this.tertiary as Job
                    future=this.secondary as ObservableFuture<*>
                    stopReason=this.primary as AtomicInteger
                    // A null pending marks the resume, so the try below reads the result instead
                    // of awaiting again.
                    pending=null
                }else{
                    result.getOrThrow()
                    val scope=this.primary as CoroutineScope
                    // -256 means no stop reason has been recorded.
                    stopReason=AtomicInteger(-256)
                    // The future from beginWork is both awaited here and handed to the launched
                    // ScopedTask together with the shared stopReason.
                    val started=worker.beginWork()
                    job=scope.launch(block=ScopedTask(this.firstArg as ConditionWatcher,this.secondArg as TaskRecord,stopReason,started,null,11))
                    future=started
                    pending=started
                }
                val taskResult=try{
                    val value:Any?
                    if(pending==null){
                        value=result.getOrThrow()
                    }else{
                        // Saved before suspending so that the resume branch has the future, job
                        // and stop reason.
                        this.primary=stopReason
                        this.secondary=pending
                        this.tertiary=job
                        this.label=1
                        value=(suspend{FutureAwait.await(pending)}).startCoroutineUninterceptedOrReturn(this)
                        if(value===COROUTINE_SUSPENDED){
                            return COROUTINE_SUSPENDED
                        }
                    }
                    value as TaskResult?
                }catch(e:CancellationException){
                    try{
                        TaskLog.get().report(DelegationRunner.TAG,"Delegated worker "+worker.javaClass.toString()+" was cancelled",e)
                        val stopped=stopReason.get()!=-256
                        if(future.isCancelled&&stopped){
                            throw StopReasonException(stopReason.get())
                        }
                        throw e
                    }catch(failure:Throwable){
                        job.cancel()
                        throw failure
                    }
                }catch(e:Throwable){
                    try{
                        TaskLog.get().report(DelegationRunner.TAG,"Delegated worker "+worker.javaClass.toString()+" threw exception in startWork.",e)
                        throw e
                    }catch(failure:Throwable){
                        job.cancel()
                        throw failure
                    }
                }
                // On success the launched job is cancelled too, so it never outlives the await.
                job.cancel()
                return taskResult
            }
            3 ->{
                val viewModel=this.secondary as UnifiedScanViewModel
                val value:Any?
                if(this.label!=0){
                    if(this.label!=1){
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    value=result.getOrThrow()
                }else{
                    result.getOrThrow()
                    val uri=this.primary as Uri
                    // Cancelling the earlier load first means that only the newest
                    // LoadFileCoroutine writes to the state.
                    viewModel.loadJob?.cancel()
                    // A fresh UnifiedScanUiState built with true is published before the load is
                    // launched.
                    viewModel.mutableUiState.value=UnifiedScanUiState(true)
                    viewModel.loadJob=viewModel.viewModelScope.launch(block=LoadFileCoroutine(viewModel,uri,null,0))
                    this.label=1
                    // Suspends until uiState emits the first value accepted by the StatePredicate.
                    value=(suspend{viewModel.uiState.first(StatePredicate(2,null,3))}).startCoroutineUninterceptedOrReturn(this)
                    if(value===COROUTINE_SUSPENDED){
                        return COROUTINE_SUSPENDED
                    }
                }
                val state=value as UnifiedScanUiState
                (this.firstArg as MutableValue<Boolean>).value=false
                if(!state.results.isEmpty()){
                    (this.secondArg as MutableValue<Any?>).value=state.results
                    (this.captured as MutableValue<Boolean>).value=true
                }else{
                    Toast.makeText(this.tertiary as Context,"No barcode found",Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
            else ->{
                val binding=this.firstArg as LifecycleBinding
                val owner=this.captured as LifecycleOwner
                var settingJob:Job?
                if(this.label==0){
                    result.getOrThrow()
                    val scope=this.primary as CoroutineScope
                    try{
                        // The consumer is read once at start. When it is null, no setting is
                        // observed and settingJob stays null.
                        val consumer=(this.secondary as Ref.ObjectRef<*>).element as FloatSettingConsumer?
                        if(consumer!=null){
                            val setting=FloatSettings.observe((this.secondArg as View).context.applicationContext)
                            // The current value is pushed to the target before collection starts,
                            // so the target is set before the first emitted update.
                            val current=(setting.value as Number).toFloat()
                            consumer.target.set(current)
                            settingJob=scope.launch(block=CollectTask(setting,consumer,null,13))
                        }else{
                            settingJob=null
                        }
                    }catch(e:Throwable){
                        settingJob=null
                        settingJob?.cancel()
                        owner.lifecycle.removeObserver(binding)
                        throw e
                    }
                    val value:Any?
                    try{
                        val scheduler=this.tertiary as FrameScheduler
                        // The setting job is saved in primary so that the resume branch can cancel
                        // it.
                        this.primary=settingJob
                        this.label=1
                        val loop=SchedulerLoop(scheduler,null)
                        val clock=FrameClocks.from(context)
                        // Runs SchedulerRunner on the scheduler's frame context; this kind
                        // finishes only when that call returns or throws.
                        value=(suspend{withContext(scheduler.frameContext,SchedulerRunner(scheduler,loop,clock,null))}).startCoroutineUninterceptedOrReturn(this)
                    }catch(e:Throwable){
                        settingJob?.cancel()
                        owner.lifecycle.removeObserver(binding)
                        throw e
                    }
                    if(value===COROUTINE_SUSPENDED){
                        return COROUTINE_SUSPENDED
                    }
                }else{
                    if(this.label!=1){
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Restores the setting job saved before suspending.
                    settingJob=this.primary as Job?
                    try{
                        // A failure from the frame loop gets the same cleanup as a setup failure.
                        result.getOrThrow()
                    }catch(e:Throwable){
                        settingJob?.cancel()
                        owner.lifecycle.removeObserver(binding)
                        throw e
                    }
                }
                // On normal completion the setting collection is stopped and the binding is
                // detached, matching the failure paths.
                settingJob?.cancel()
                owner.lifecycle.removeObserver(binding)
                return Unit
            }
        }
    }
}
