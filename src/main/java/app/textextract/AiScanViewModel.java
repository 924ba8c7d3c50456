package app.textextract;

import ai.AiMode;
import ai.AiResult;
import ai.AiService;

import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import history.HistoryManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import scan2.ScanViewModel;

public final class AiScanViewModel extends ViewModel {

    public final AiService aiService;

    public final HistoryManager historyManager;

    public final MutableStateFlow<AiScanState> mutableState;

    public final StateFlow<AiScanState> state;

    public AiScanViewModel(AiService aiService, HistoryManager historyManager) {
        Intrinsics.checkNotNullParameter(aiService, "aiService");
        Intrinsics.checkNotNullParameter(historyManager, "historyManager");
        this.aiService = aiService;
        this.historyManager = historyManager;
        MutableStateFlow<AiScanState> holder = StateFlowKt.MutableStateFlow(new AiScanState());
        this.mutableState = holder;
        this.state = FlowKt.asStateFlow(holder);
    }

    public final void reset() {
        mutableState.setValue(new AiScanState());
    }

    public final void startScan(List uris, AiMode mode) {
        Intrinsics.checkNotNullParameter(uris, "uris");
        if (uris.isEmpty()) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> ExtractAllFilesJobKt.extractAllFiles(this, uris, mode, cont));
    }

    /** The text of one file from the AI service; it blocks its thread, so it runs off the main thread. */
    public final AiResult extractText(Uri uri, AiMode mode) throws InterruptedException {
        return (AiResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> aiService.extractText(uri, mode, cont));
    }

    public final void saveToHistory(String text, Uri uri) {
        historyManager.saveEntry(text, uri.toString());
    }

    /** Extracts the text of one image in a mode. */
    public final void scanImage(Uri imageUri, AiMode mode) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> AiScanJobsKt.scanImage(this, imageUri, mode, cont));
    }

    /** Translates the text into a language; a language translated before is taken from the cache. */
    public final void translate(String text, String language) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> AiScanJobsKt.translateText(this, text, language, cont));
    }

    /**
     * Scans the last image again in its mode, within the rate limit. A retry needs both the last
     * image and a mode; if either is null, nothing is run.
     */
    public final void retryLastScan(ScanViewModel scanViewModel) {
        AiScanState state = mutableState.getValue();
        Uri imageUri = state.getLastImageUri();
        AiMode mode = state.getMode();
        if (imageUri != null && mode != null) {
            scanViewModel.runIfAllowed(() -> {
                scanImage(imageUri, mode);
                return Unit.INSTANCE;
            });
        }
    }

    /** Shows the original text again. */
    public final void clearTranslation() {
        AiScanState current = mutableState.getValue();
        mutableState.setValue(current.copy(current.isProcessing(), current.getResult(), current.getMode(), current.getOriginalText(),
                current.getTranslationCache(), null, current.isTranslating(), current.getLastImageUri(), current.getTotalFiles(),
                current.getCurrentFileIndex(), current.getAllUris()));
    }
}
