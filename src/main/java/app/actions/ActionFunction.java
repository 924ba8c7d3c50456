/*
 * A single Function1 whose invoke runs one of five unrelated behaviours chosen by caseId, reading
 * its captured arguments from five Object fields that each branch casts back to the types it
 * expects. Case 0 registers a result callback and contract with a ResultRegistry under a key,
 * delivers any result already waiting for that key, and returns a CleanupTask that undoes the
 * registration. Case 1 folds the next queued frame into a scroll state. Cases 2 to 4 react to
 * picked URIs by resetting view models, starting a scan or load, and navigating to a results
 * route. The default case renders a navigation entry together with the back-stack entries added
 * since the previous render. The first constructor takes the case number explicitly; the second
 * fixes caseId to 2 and stores its arguments in a different field order, which case 2 reads back
 * to match.
 */
package app.actions;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.p0_2;

import ai.AiMode;

import app.textextract.AiScanViewModel;
import aiscan.ResultsViewModel;
import aiscan.UnifiedScanState;
import aiscan.UnifiedScanTask;
import app.textextract.UnifiedScanViewModel;

import collections.EmptyList;

import compat.BaseActivity;
import app.compat.MultiplexCallback;
import compat.ResultRegistry;

import contracts.ResultContract;

import core.Unit;

import coroutines.CoroutineBuilders;
import coroutines.TaskHandle;

import flow.MutableFlow;

import frames.FrameSource;

import framing.FrameSourceState;

import functions.Function1;

import gestures.FloatUtils;
import gestures.FrameState;
import gestures.ScrollState;

import internal.BooleanRef;
import internal.ConfidenceSum;
import internal.IntCounter;
import internal.Intrinsics;
import internal.ObjectRef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import navigation.NavEntry;
import navigation.ResultsNavigator;

import parcel.ParcelReader;

import results.ContractCallback;
import results.PendingResult;
import results.ResultLauncher;

import runtime.MutableState;
import runtime.ScopeOwner;

import scan2.ScanViewModel;

import screens.EntryRenderer;

import sequences.GeneratedSequence;
import sequences.RepeatFunction;
import sequences.SingleUseSequence;

import sources.IntSource;

import tasks.UriLoadTask;

import app.camera.UriOpenAction;

public final class ActionFunction implements Function1 {
    /**
     * Picks the branch of invoke; 0 to 4 are explicit cases and any other value falls through to
     * the default navigation-entry branch.
     */
    public final int caseId;
    /**
     * Captured arguments whose types depend on caseId; pairing a case with the wrong objects fails
     * with ClassCastException when invoke runs, not at construction.
     */
    public final Object first, second, third, fourth, fifth;

    public ActionFunction(Object first, Object second, Object third, Object fourth, Object fifth, int caseId) {this.caseId=caseId; this.first=first; this.second=second; this.third=third; this.fourth=fourth; this.fifth=fifth;}
    /**
     * Places context in third, aiScanViewModel in fourth and modeState in fifth, which is the
     * layout the casts in case 2 expect.
     */
    public ActionFunction(ScanViewModel scanViewModel, ResultsNavigator navigator, MutableState modeState, Context context, AiScanViewModel aiScanViewModel) {this.caseId=2; this.first=scanViewModel; this.second=navigator; this.fifth=modeState; this.third=context; this.fourth=aiScanViewModel;}

    @Override
    public final Object invoke(Object v) {
        switch (this.caseId) {
            case 0: {
                final ResultLauncherHolder resultLauncherHolder = (ResultLauncherHolder) this.first;
                final ResultRegistry instance = (ResultRegistry) this.second;
                final String logTag = (String) this.third;
                final ResultContract resultContract = (ResultContract) this.fourth;
                final MutableState state = (MutableState) this.fifth;
                final ScopeOwner effectScope = (ScopeOwner) v;
                // Every result delivered to this key below, whether held in pendingResults or
                // parcelled in the bundle, reaches the state through this callback.
                final MultiplexCallback wrapper = new MultiplexCallback(2, state);
                Intrinsics.checkNotNullParameter(logTag, "key");
                // A key that already has a request code keeps it, so running this effect again for
                // the same key does not allocate a second code.
                if (instance.codeByKey.get(logTag) == null) {
                    // Takes the first generated request code that is not in use yet
                    final IntSource source = new IntSource(11);
                    final GeneratedSequence sequence = new GeneratedSequence(source, new RepeatFunction(0, source), 1);
                    final Iterator iterator = new SingleUseSequence(sequence).iterator();
                    Number number;
                    do {
                        if (!iterator.hasNext()) {
                            // Reached only if the generated sequence ends before any code not yet
                            // present in keyByCode turns up.
                            throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                        }
                        number = (Number) iterator.next();
                    } while (instance.keyByCode.containsKey(number.intValue()));
                    final int code = number.intValue();
                    // Both maps are written together so code-to-key and key-to-code stay inverses;
                    // CleanupTask case 0 removes the entry from both.
                    instance.keyByCode.put(code, logTag);
                    instance.codeByKey.put(logTag, code);
                }
                // Replaces any earlier callback for the key, so only the newest callback and
                // contract receive later results.
                instance.launchers.put(logTag, new ContractCallback(wrapper, resultContract));
                // A result that arrived while no callback was registered is taken out of
                // pendingResults before delivery, so it is handed over once.
                if (instance.pendingResults.containsKey(logTag)) {
                    final Object value = instance.pendingResults.get(logTag);
                    instance.pendingResults.remove(logTag);
                    wrapper.invokeWithValue(value);
                }
                Object obj2;
                // From API 34 the typed ParcelReader path is used; below it, a bundle value that
                // is not a PendingResult is treated as absent, so a wrong type yields null rather
                // than a cast failure.
                if (Build.VERSION.SDK_INT >= 34) {
                    obj2 = ParcelReader.read(logTag, instance.pendingBundle);
                } else {
                    obj2 = instance.pendingBundle.getParcelable(logTag);
                    if (!PendingResult.class.isInstance(obj2)) {
                        obj2 = null;
                    }
                }
                final PendingResult obj3 = (PendingResult) obj2;
                // A parcelled raw result is removed from the bundle and parsed through the
                // contract from its data and result code before delivery.
                if (obj3 != null) {
                    instance.pendingBundle.remove(logTag);
                    final int resultCode = obj3.resultCode;
                    wrapper.invokeWithValue(resultContract.parseResult(obj3.data, resultCode));
                }
                // The holder's launcher is assigned only after waiting results are delivered;
                // CleanupTask case 0 reads it and throws if it is still null.
                resultLauncherHolder.launcher = new ResultLauncher(instance, logTag, resultContract);
                // Disposing the returned task unregisters this key when the effect scope ends.
                return new CleanupTask(0, resultLauncherHolder);
            }
            case 1: {
                final FrameSource frameSource = (FrameSource) this.first;
                final ObjectRef objectRef = (ObjectRef) this.second;
                final ConfidenceSum consumed = (ConfidenceSum) this.third;
                final ScrollState scrollState = (ScrollState) this.fourth;
                final BooleanRef changedRef = (BooleanRef) this.fifth;
                final float delta = (Float) v;
                // Yields null when no frame is queued; invoke then returns false and leaves the
                // refs unchanged.
                final FrameState frame = FrameSource.nextFrame((FrameSourceState) frameSource.state);
                boolean result = true;
                if (frame != null) {
                    frameSource.markConsumed(frame);
                    // Frames accumulate in objectRef, so each dispatch scrolls by the running
                    // total of all frames seen so far, not by this frame alone.
                    final FrameState combined = ((FrameState) objectRef.element).plus(frame);
                    objectRef.element = combined;
                    // The consumed amount is kept in the ConfidenceSum; changedRef is true when it
                    // differs from delta beyond the near-zero tolerance, e.g. consumed 8.0 against
                    // delta 10.0 gives true.
                    changedRef.element = !FloatUtils.isNearZero((consumed.element = scrollState.dispatchScroll(scrollState.reverseIfNeeded(combined.value))) - delta);
                }
                // true whenever a frame was taken and processed.
                return frame == null ? false : result;
            }
            case 2: {
                final ScanViewModel panel2 = (ScanViewModel) this.first;
                final ResultsNavigator navigator = (ResultsNavigator) this.second;
                final MutableState modeState = (MutableState) this.fifth;
                final Context context = (Context) this.third;
                final AiScanViewModel aiScanViewModel = (AiScanViewModel) this.fourth;
                final List<? extends Uri> list = (List<? extends Uri>)v;
                Intrinsics.checkNotNullParameter(list, "uris");
                // With no URIs or no pending AI mode nothing happens, and the mode value is left
                // as it was.
                if (list.isEmpty() || (AiMode)modeState.getValue() == null) {
                    return Unit.INSTANCE;
                }
                final AiMode aiMode = (AiMode)modeState.getValue();
                Intrinsics.checkNotNull(aiMode);
                // The mode is cleared before launching, so a later pick without a fresh mode
                // selection takes the early return above.
                modeState.setValue(null);
                // Persistable read permission (flag 1) is requested per URI, and a failure on one
                // URI is swallowed so the others are still processed.
                for (final Uri uri : list) {
                    try {
                        ((BaseActivity) context).getContentResolver().takePersistableUriPermission(uri, 1);
                    }
                    catch (Exception ex) {}
                }
                // The route changes only when tryLaunch reports that the open action was accepted.
                if (panel2.tryLaunch(new UriOpenAction(panel2, list, aiScanViewModel, aiMode, 1))) {
                    ResultsNavigator.navigate(navigator, "results");
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final AiScanViewModel aiScanViewModel = (AiScanViewModel) this.first;
                final ResultsViewModel resultsViewModel = (ResultsViewModel) this.second;
                final ScanViewModel scanViewModel = (ScanViewModel) this.third;
                final UnifiedScanViewModel unifiedViewModel = (UnifiedScanViewModel) this.fourth;
                final ResultsNavigator navigator = (ResultsNavigator) this.fifth;
                final Uri uri = (Uri) v;
                // A null URI skips all work and just returns Unit.
                if (uri != null) {
                    aiScanViewModel.reset();
                    resultsViewModel.reset();
                    scanViewModel.selectUnifiedUri(uri);
                    // Cancelling the previous job first means only the scan for the latest URI can
                    // write into the shared state.
                    final TaskHandle job = unifiedViewModel.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    final MutableFlow state = unifiedViewModel.state;
                    // The state is switched to loading before the job starts, so the screen
                    // reached by the navigation below opens in its loading state.
                    final UnifiedScanState loading = new UnifiedScanState(true, null, null, null, false, false, false, 254);
                    state.update(null, loading);
                    // The job is stored so the next pick can cancel it at the check above.
                    unifiedViewModel.job = CoroutineBuilders.launch(p0_2.i(unifiedViewModel), null, null, new UnifiedScanTask(unifiedViewModel, uri, null, 1), 3);
                    ResultsNavigator.navigate(navigator, "unified_results");
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final Context context = (Context) this.first;
                final AiScanViewModel aiScanViewModel = (AiScanViewModel) this.second;
                final ResultsViewModel resultsViewModel = (ResultsViewModel) this.third;
                final ScanViewModel scanViewModel = (ScanViewModel) this.fourth;
                final ResultsNavigator navigator = (ResultsNavigator) this.fifth;
                final Uri uri = (Uri) v;
                if (uri != null) {
                    // Unlike case 3, this path takes persistable read permission on the URI before
                    // resetting the view models; a failure is swallowed and the load still runs.
                    try {
                        ((BaseActivity) context).getContentResolver().takePersistableUriPermission(uri, 1);
                    }
                    catch (Exception ex) {}
                    aiScanViewModel.reset();
                    resultsViewModel.reset();
                    scanViewModel.selectUri(uri);
                    // The launched load is not kept in a field, so a later pick does not cancel an
                    // earlier load.
                    CoroutineBuilders.launch(p0_2.i(resultsViewModel), null, null, new UriLoadTask(resultsViewModel, uri, null, 8), 3);
                    ResultsNavigator.navigate(navigator, "results");
                }
                return Unit.INSTANCE;
            }
            default: {
                final BooleanRef handledRef = (BooleanRef) this.first;
                final ArrayList entries = (ArrayList) this.second;
                final IntCounter startRef = (IntCounter) this.third;
                final EntryRenderer renderer = (EntryRenderer) this.fourth;
                final Bundle bundle = (Bundle) this.fifth;
                final NavEntry navEntry = (NavEntry) v;
                Intrinsics.checkNotNullParameter(navEntry, "entry");
                // Set on every call, whether or not the entry is found in the list.
                handledRef.element = true;
                final int index = entries.indexOf(navEntry);
                List subList;
                // A found entry renders with entries from startRef through itself, then startRef
                // moves past it; e.g. startRef 0 and index 2 pass entries 0 to 2 and leave
                // startRef at 3. An entry not in the list gets an empty list and startRef is
                // unchanged.
                if (index != -1) {
                    final int start = startRef.element;
                    final int end = index + 1;
                    subList = entries.subList(start, end);
                    startRef.element = end;
                } else {
                    subList = EmptyList.INSTANCE;
                }
                renderer.render(navEntry.destination, bundle, navEntry, subList);
                return Unit.INSTANCE;
            }
        }
    }
}
