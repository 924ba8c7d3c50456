package app.textextract;

import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import history.HistoryManager;

import kotlin.jvm.internal.Intrinsics;

import scan.UnifiedScanService;

public final class UnifiedScanViewModel extends ViewModel {

    public final UnifiedScanService unifiedScanService;

    public final HistoryManager historyManager;

    public final MutableStateFlow<UnifiedScanUiState> mutableState;

    public final StateFlow<UnifiedScanUiState> state;

    public Job job;

    public UnifiedScanViewModel(UnifiedScanService unifiedScanService, HistoryManager historyManager) {
        Intrinsics.checkNotNullParameter(unifiedScanService, "unifiedScanService");
        Intrinsics.checkNotNullParameter(historyManager, "historyManager");
        this.unifiedScanService = unifiedScanService;
        this.historyManager = historyManager;
        MutableStateFlow<UnifiedScanUiState> holder = StateFlowKt.MutableStateFlow(new UnifiedScanUiState(false, null, null, null, false, false, false, 255));
        this.mutableState = holder;
        this.state = FlowKt.asStateFlow(holder);
    }

    /**
     * Scans one image for text and barcodes. The previous scan is cancelled before a new one
     * starts, so job holds at most one running scan, and the loading state is published first.
     */
    public final void scan(Uri uri) {
        if (job != null) {
            job.cancel(null);
        }
        mutableState.setValue(new UnifiedScanUiState(true, null, null, null, false, false, false, 254));
        job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> LoadFileCoroutineKt.loadText(this, uri, cont));
    }

    /**
     * Leaving the results: any running scan is cancelled and dropped before the state is reset, so
     * it can't write into the fresh state.
     */
    public final void reset() {
        if (job != null) {
            job.cancel(null);
        }
        job = null;
        mutableState.setValue(new UnifiedScanUiState(false, null, null, null, false, false, false, 255));
    }
}
