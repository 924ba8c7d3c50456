/*
 * Suspend block whose kind, set by the chosen constructor, picks one of six bodies. The fields
 * source, target and extra hold that body's arguments. create copies them into a new instance of
 * the same kind bound to a fresh continuation, and invoke runs invokeSuspend on that copy. Kind 0
 * maps a flash mode to the torch and the capture flash mode. Kind 1 launches two interaction jobs.
 * Kinds 2 and 3 save a history entry. Kind 5 marks navigation transitions complete.
 */
package app.camera;

import android.net.Uri;

import base.LazyValue;
import base.ResultChecks;
import base.VoidResult;

import capture.CameraHandle;
import capture.PhotoCapture;

import checks.NullChecks;

import codec.ContentCodec;

import continuations.ResumeCallback;

import conversion.ConversionInput;

import coroutines.Launchers;
import coroutines.Scope2;
import coroutines.StartMode;

import dialogs.DialogScreens;

import functions.Block2;

import hardware.TorchControl;

import history.HistoryManager;

import input.InputTarget;

import interaction.InteractionJob;
import interaction.InteractionState;

import navigation.BackStackItem;
import navigation.ScreenNavigator;

import runtime.IntValue;
import runtime.MutableValue;

import snapshot.ObservableList;

import suspension.SuspendBlock;

import app.textextract.AiScanViewModel;
import app.textextract.OcrViewModel;

import java.util.Collections;
import java.util.List;
import java.util.Set;

// `kind` selects which coroutine body runs.
public final class SyncCoroutine extends SuspendBlock implements Block2 {
    public final int kind;
    public final Object extra;
    /**
     * Not final because, for kind 1, create stores the coroutine scope here after construction;
     * invokeSuspend then uses it as the launch scope.
     */
    public Object source;
    public final Object target;

    /**
     * General constructor for kinds 0, 2, 3 and 4; arity 2 matches Block2's scope and continuation
     * arguments.
     */
    public SyncCoroutine(Object obj, Object obj2, Object obj3, ResumeCallback callback, int i) {
        super(2, callback);
        this.kind = i;
        this.source = obj;
        this.target = obj2;
        this.extra = obj3;
    }

    /**
     * Kind 5 constructor: the MutableValue goes to target and the navigator to source, not in
     * argument order.
     */
    public SyncCoroutine(MutableValue mutableValue, DialogScreens dialogScreens, ObservableList observableList, ResumeCallback callback) {
        super(2, callback);
        this.kind = 5;
        this.target = mutableValue;
        this.source = dialogScreens;
        this.extra = observableList;
    }

    @Override
    public final ResumeCallback create(Object obj, ResumeCallback callback) {
        switch (this.kind) {
            case 0:
                return new SyncCoroutine((IntValue) this.source, (MutableValue) this.target, (MutableValue) this.extra, callback, 0);
            case 1:
                // Kind 1 is the only kind whose create uses its obj argument; it copies target and
                // extra and puts the scope into source.
                SyncCoroutine syncCoroutine = new SyncCoroutine((InputTarget) this.target, (InteractionState) this.extra, callback);
                syncCoroutine.source = obj;
                return syncCoroutine;
            case 2:
                return new SyncCoroutine((AiScanViewModel) this.source, (String) this.target, (Uri) this.extra, callback, 2);
            case 3:
                return new SyncCoroutine((OcrViewModel) this.source, (String) this.target, (Uri) this.extra, callback, 3);
            case 4:
                return new SyncCoroutine((io.ktor.utils.io.ByteReadChannel) this.source, (ConversionInput) this.target, (ContentCodec) this.extra, callback, 4);
            default:
                // Kind 5, and any value not listed, is rebuilt as a kind 5 instance.
                return new SyncCoroutine((MutableValue) this.target, (DialogScreens) this.source, (ObservableList) this.extra, callback);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Scope2 scope2 = (Scope2) obj;
        ResumeCallback callback = (ResumeCallback) obj2;
        switch (i) {
            case 0:
                SyncCoroutine syncCoroutine = (SyncCoroutine) create(scope2, callback);
                VoidResult unit = VoidResult.INSTANCE;
                syncCoroutine.invokeSuspend(unit);
                // Kinds 0, 2 and 3 drop the body's result and return Unit; kinds 1 and 5 return
                // what the body returns.
                return unit;
            case 1:
                return ((SyncCoroutine) create(scope2, callback)).invokeSuspend(VoidResult.INSTANCE);
            case 2:
                SyncCoroutine syncCoroutine2 = (SyncCoroutine) create(scope2, callback);
                VoidResult unit2 = VoidResult.INSTANCE;
                syncCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 3:
                SyncCoroutine syncCoroutine3 = (SyncCoroutine) create(scope2, callback);
                VoidResult unit3 = VoidResult.INSTANCE;
                syncCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 4:
                ((SyncCoroutine) create(scope2, callback)).invokeSuspend(VoidResult.INSTANCE);
                // invokeSuspend for kind 4 ends by throwing, so this line is not reached.
                throw null;
            default:
                return ((SyncCoroutine) create(scope2, callback)).invokeSuspend(VoidResult.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        // extra and target are read once into locals that the branches share.
        Object obj2 = this.extra;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                // Applies the selected mode to the torch and to the capture's flash mode.
                MutableValue mutableState = (MutableValue) obj3;
                MutableValue mutableState2 = (MutableValue) obj2;
                ResultChecks.throwIfFailure(obj);
                // Mode 0 turns the torch off and sets flash mode 2. Mode 1 turns it on and sets
                // flash mode 1. Mode 2 turns it off and sets flash mode 0. Any other mode changes
                // nothing.
                int mode = ((IntValue) this.source).getInt();
                if (mode != 0) {
                    if (mode != 1) {
                        if (mode == 2) {
                            CameraHandle cameraHandle = (CameraHandle) mutableState.getValue();
                            // Each half is skipped on its own when its state or torch control is
                            // null, so a missing camera handle still lets the flash mode be set.
                            if (cameraHandle != null) {
                                TorchControl control = cameraHandle.control();
                                if (control != null) {
                                    control.enableTorch(false);
                                }
                            }
                            PhotoCapture photoCapture = (PhotoCapture) mutableState2.getValue();
                            if (photoCapture != null) {
                                photoCapture.setFlashMode(0);
                            }
                        }
                    } else {
                        CameraHandle cameraHandle2 = (CameraHandle) mutableState.getValue();
                        if (cameraHandle2 != null) {
                            TorchControl control2 = cameraHandle2.control();
                            if (control2 != null) {
                                control2.enableTorch(true);
                            }
                        }
                        PhotoCapture photoCapture2 = (PhotoCapture) mutableState2.getValue();
                        if (photoCapture2 != null) {
                            photoCapture2.setFlashMode(1);
                        }
                    }
                } else {
                    CameraHandle cameraHandle3 = (CameraHandle) mutableState.getValue();
                    if (cameraHandle3 != null) {
                        TorchControl control3 = cameraHandle3.control();
                        if (control3 != null) {
                            control3.enableTorch(false);
                        }
                    }
                    PhotoCapture photoCapture3 = (PhotoCapture) mutableState2.getValue();
                    if (photoCapture3 != null) {
                        photoCapture3.setFlashMode(2);
                    }
                }
                return unit;
            case 1:
                ResultChecks.throwIfFailure(obj);
                Scope2 scope2 = (Scope2) this.source;
                InputTarget inputTarget = (InputTarget) obj3;
                InteractionState interactionState = (InteractionState) obj2;
                // Both jobs start undispatched in the calling scope.
                Launchers.launch(scope2, null, StartMode.UNDISPATCHED, new InteractionJob(inputTarget, interactionState, null, 0), 1);
                // The job from the first launch is not kept; the second job is returned through
                // invokeSuspend and invoke.
                return Launchers.launch(scope2, null, StartMode.UNDISPATCHED, new InteractionJob(inputTarget, interactionState, null, 1), 1);
            case 2:
                ResultChecks.throwIfFailure(obj);
                try {
                    // Kinds 2 and 3 differ only in which view model supplies the history manager.
                    HistoryManager historyManager = ((AiScanViewModel) this.source).historyManager;
                    String str = (String) obj3;
                    // The entry stores the string in target with the URI in string form; any
                    // exception from these steps ends the body with Unit.
                    String uri = ((Uri) obj2).toString();
                    NullChecks.checkValueNotNull(uri, "toString(...)");
                    historyManager.saveEntry(str, uri);
                } catch (Exception e) {
                    // Failures to save the history entry are ignored.
                }
                return unit;
            case 3:
                ResultChecks.throwIfFailure(obj);
                try {
                    HistoryManager historyManager2 = ((OcrViewModel) this.source).historyManager;
                    String str2 = (String) obj3;
                    String uri2 = ((Uri) obj2).toString();
                    NullChecks.checkValueNotNull(uri2, "toString(...)");
                    historyManager2.saveEntry(str2, uri2);
                } catch (Exception e2) {
                    // Failures to save the history entry are ignored.
                }
                return unit;
            case 4:
                // This path always throws.
                ResultChecks.throwIfFailure(obj);
                io.ktor.utils.io.ByteReadChannel channel = (io.ktor.utils.io.ByteReadChannel) this.source;
                LazyValue adapterLogger = io.ktor.utils.io.jvm.javaio.BlockingKt.ADAPTER_LOGGER$delegate;
                NullChecks.checkParameterNotNull((Object) channel, "<this>");
                new io.ktor.utils.io.jvm.javaio.InputAdapter(null, channel);
                NullChecks.checkParameterNotNull((ConversionInput) obj3, "<this>");
                Collections.EMPTY_LIST.get(0).getClass();
                throw new ClassCastException();
            default:
                // Completes transitions of entries that are neither in progress nor still pending.
                ResultChecks.throwIfFailure(obj);
                // Iterates the Set held by target at the moment it is read here.
                Iterable entries = (Iterable) (Set) ((MutableValue) obj3).getValue();
                ScreenNavigator navigator = (DialogScreens) this.source;
                ObservableList pending = (ObservableList) obj2;
                for (BackStackItem item : (Iterable<BackStackItem>) entries) {
                    // The transition list is fetched anew for each entry rather than once before
                    // the loop. An entry found in either list is left as it is.
                    if (!((List) navigator.navigatorState().transitions.entries.getValue()).contains(item) && !pending.contains(item)) {
                        navigator.navigatorState().markTransitionComplete(item);
                    }
                }
                return unit;
        }
    }

    /**
     * Kind 1 constructor; source stays null here until create fills it.
     */
    public SyncCoroutine(InputTarget inputTarget, InteractionState interactionState, ResumeCallback callback) {
        super(2, callback);
        this.kind = 1;
        this.target = inputTarget;
        this.extra = interactionState;
    }
}
