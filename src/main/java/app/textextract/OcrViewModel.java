/*
 * Holds OCR screen state in a MutableStateFlow and exposes it read-only as state; recognize starts
 * OcrJobKt.runOcrForUri in a viewModelScope coroutine, passing this view model, and reset puts
 * back the all-default state.
 */
package app.textextract;

import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import history.HistoryManager;

import app.ocr.OcrService;

import kotlin.jvm.internal.Intrinsics;

public final class OcrViewModel extends ViewModel {

    public final OcrService ocrService;

    public final HistoryManager historyManager;

    public final MutableStateFlow<OcrUiState> mutableState;

    public final StateFlow<OcrUiState> state;

    public OcrViewModel(OcrService ocrService, HistoryManager historyManager) {
        Intrinsics.checkNotNullParameter(ocrService, "ocrService");
        Intrinsics.checkNotNullParameter(historyManager, "historyManager");
        this.ocrService = ocrService;
        this.historyManager = historyManager;
        // Mask 63 sets bits 1, 2, 4 and 32, so every argument is ignored: not processing, no
        // result, no source Uri, and isPdf false.
        MutableStateFlow<OcrUiState> holder = StateFlowKt.MutableStateFlow(new OcrUiState(false, null, null, 63));
        this.mutableState = holder;
        this.state = FlowKt.asStateFlow(holder);
    }

    /** Recognizes the text of an image or a PDF and saves non-blank text to history. */
    public final void recognize(Uri uri) {
        // Each call launches a separate coroutine that is not kept, so a later call does not
        // cancel an earlier one; viewModelScope cancels them when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> OcrJobKt.runOcrForUri(this, uri, cont));
    }

    public final void reset() {
        mutableState.setValue(new OcrUiState(false, null, null, 63));
    }
}
