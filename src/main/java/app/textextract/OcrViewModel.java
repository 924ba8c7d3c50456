package app.textextract;

import androidx.lifecycle.ViewModel;

import flow.MutableStateHolder;
import flow.ReadOnlyStateHolder;
import flow.StateHolders;

import history.HistoryManager;

import app.ocr.OcrService;

import runtime.Intrinsics;

public final class OcrViewModel extends ViewModel {

    public final OcrService ocrService;

    public final HistoryManager historyManager;

    public final MutableStateHolder mutableState;

    public final ReadOnlyStateHolder state;

    public OcrViewModel(OcrService ocrService, HistoryManager historyManager) {
        Intrinsics.checkNotNullParameter(ocrService, "ocrService");
        Intrinsics.checkNotNullParameter(historyManager, "historyManager");
        this.ocrService = ocrService;
        this.historyManager = historyManager;
        MutableStateHolder holder = StateHolders.create(new OcrUiState(false, null, null, 63));
        this.mutableState = holder;
        this.state = new ReadOnlyStateHolder(holder);
    }

    public final void reset() {
        MutableStateHolder holder = this.mutableState;
        OcrUiState ocrUiState = new OcrUiState(false, null, null, 63);
        holder.getClass();
        holder.updateState(null, ocrUiState);
    }
}
