package app.textextract;

import androidx.lifecycle.ViewModel;

import coroutines.Job;

import flow.MutableStateHolder;
import flow.ReadOnlyStateHolder;
import flow.StateHolders;

import history.HistoryManager;

import runtime.Intrinsics;

import scan.UnifiedScanService;

public final class UnifiedScanViewModel extends ViewModel {

    public final UnifiedScanService unifiedScanService;

    public final HistoryManager historyManager;

    public final MutableStateHolder mutableState;

    public final ReadOnlyStateHolder state;

    public Job job;

    public UnifiedScanViewModel(UnifiedScanService unifiedScanService, HistoryManager historyManager) {
        Intrinsics.checkNotNullParameter(unifiedScanService, "unifiedScanService");
        Intrinsics.checkNotNullParameter(historyManager, "historyManager");
        this.unifiedScanService = unifiedScanService;
        this.historyManager = historyManager;
        MutableStateHolder holder = StateHolders.create(new UnifiedScanUiState(false, null, null, null, false, false, false, 255));
        this.mutableState = holder;
        this.state = new ReadOnlyStateHolder(holder);
    }
}
