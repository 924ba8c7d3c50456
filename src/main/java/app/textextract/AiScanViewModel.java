package app.textextract;

import ai.AiMode;
import ai.AiService;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

import flow.MutableStateHolder;
import flow.ReadOnlyStateHolder;
import flow.StateHolders;

import history.HistoryManager;

import java.util.List;

import runtime.Intrinsics;

public final class AiScanViewModel extends ViewModel {

    public final AiService aiService;

    public final HistoryManager historyManager;

    public final MutableStateHolder mutableState;

    public final ReadOnlyStateHolder state;

    public AiScanViewModel(AiService aiService, HistoryManager historyManager) {
        Intrinsics.checkNotNullParameter(aiService, "aiService");
        Intrinsics.checkNotNullParameter(historyManager, "historyManager");
        this.aiService = aiService;
        this.historyManager = historyManager;
        MutableStateHolder holder = StateHolders.create(new AiScanState(null, null, 0, null, 2047));
        this.mutableState = holder;
        this.state = new ReadOnlyStateHolder(holder);
    }

    public final void reset() {
        MutableStateHolder holder = this.mutableState;
        AiScanState aiScanState = new AiScanState(null, null, 0, null, 2047);
        holder.getClass();
        holder.updateState(null, aiScanState);
    }

    public final void scanUris(List uris, AiMode mode) {
        Intrinsics.checkNotNullParameter(uris, "uris");
        if (uris.isEmpty()) {
            return;
        }
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ExtractAllFilesJob(this, uris, mode, null), 3);
    }
}
