/*
 * Keeps the scan screen's state and limits how often an action may run. The state covers the
 * chosen PDF or image, the page-1 preview and the result text, all written into the shared state
 * holder. runIfAllowed counts requests, and the second one starts a 60-second countdown in
 * cooldownJob. saveRateLimit stores the count and cooldown start in preferences.
 * restoreRateLimitState, launched from init, reads them back so a cooldown carries over to a new
 * instance. cooldownStart, rateLimitState and cooldownJob are shared by these methods, and any new
 * countdown first cancels the running one.
 */
package scan2

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.FieldSpec
import app.dispatch.SettingsDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkMonitorHolder
import app.ocr.PdfRendererHelper

/**
 * uiState is the holder's own flow, so every update this model makes through
 * stateHolder.mutableState shows up there.
 */
class ScanViewModel(
    context: Context,
    private val stateHolder: ScanStateHolder,
    networkObserver: NetworkMonitorHolder,
    private val pdfRendererHelper: PdfRendererHelper,
    private val preferences: SettingsDataStore
) : ViewModel() {

    val uiState: StateFlow<ScanUiState> = stateHolder.uiState
    /**
     * Epoch millis when the current cooldown began, or 0 when none is running; runIfAllowed
     * compares it against 60 000 ms.
     */
    var cooldownStart = 0L
    /**
     * Reports online until the monitor's first value arrives, and keeps collecting for 5 seconds
     * after the last subscriber leaves.
     */
    val isOnline: StateFlow<Boolean> = networkObserver.isConnected    // ← flow, not suspend
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)

    /* ── rate limit ───────────────────────────────────────────────────── */
    internal val rateLimitState = MutableStateFlow(RateLimitState())
    val rateLimitFlow = rateLimitState.asStateFlow()
    private val limitDialogVisible = MutableStateFlow(false)
    val limitDialogFlow = limitDialogVisible.asStateFlow()
    /**
     * Only one countdown runs at a time: each place that starts a countdown cancels the previous
     * job first.
     */
    var cooldownJob: Job? = null           // job that runs the countdown

    init {
        viewModelScope.launch {
            restoreRateLimitState()

        }
    }

    suspend fun restoreRateLimitState() {
        try {
            // The timestamp defaults to 0, which every branch below treats as meaning no cooldown
            // was saved.
            val savedTimestamp = preferences.toLongField(FieldSpec.LAST_AI_REQUEST_TIMESTAMP, 0L).first()
            val savedCount = preferences.toIntField(FieldSpec.AI_REQUEST_COUNT).first()
            val timeSinceRestore = System.currentTimeMillis() - savedTimestamp

            // For example, a timestamp saved 45 000 ms ago takes the first branch with 15 000 ms
            // left; one saved 70 000 ms ago takes the second.
            when {
                savedTimestamp > 0 && timeSinceRestore < 60_000 -> {
                    cooldownStart = savedTimestamp
                    val remainingMillis = 60_000 - timeSinceRestore
                    // Integer division truncates, so 15 999 ms becomes 15 seconds.
                    val remainingSeconds = remainingMillis / 1000

                    cooldownJob?.cancel()

                    cooldownJob = viewModelScope.launch(Dispatchers.Main) {
                        // At least one second is shown, even if less remains
                        var secondsLeft = remainingSeconds.toInt()
                        if (secondsLeft < 1) secondsLeft = 1
                        // With 15 seconds left, progress is 1 - 15/60 = 0.75 and the request count
                        // is set to 2.
                        rateLimitState.value = RateLimitState(
                            secondsLeft,
                            1f - secondsLeft.toFloat() / 60,
                            false,
                            2
                        )
                        // The last tick, at 0 seconds, sets the third field true and the count to
                        // 0.
                        while (secondsLeft > 0) {
                            delay(1000)
                            secondsLeft--
                            rateLimitState.value = RateLimitState(
                                secondsLeft,
                                1f - secondsLeft.toFloat() / 60,
                                secondsLeft == 0,
                                if (secondsLeft == 0) 0 else 2
                            )
                        }
                        // After a short pause the state returns to idle and the stored values are
                        // cleared.
                        delay(100)
                        rateLimitState.value = RateLimitState(0, 1f, false, 0)
                        cooldownStart = 0L
                        saveRateLimit(0, 0L)
                    }
                    Log.d(TAG, "Restored cooldown: ${remainingMillis / 1000}s remaining")
                }

                // The cooldown ran out while no instance was counting, so only storage is cleared
                // and the state keeps its defaults.
                savedTimestamp > 0 && timeSinceRestore >= 60_000 -> {
                    saveRateLimit(0, 0)
                    Log.d(TAG, "Cooldown expired, state reset")
                }

                // A single earlier request with no timestamp is restored, so the next request
                // triggers the cooldown.
                savedCount > 0 && savedCount < 2 -> {
                    rateLimitState.value = RateLimitState(requestCount = savedCount)
                    Log.d(TAG, "Restored request count: $savedCount")
                }
            }
        } catch (e: Exception) {
            // On any failure the limit starts from its default state.
            Log.e(TAG, "Failed to restore rate limit state", e)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The holder is passed in from outside, so its loading flag and preview are reset here
        // rather than dropped with this model.
        stateHolder.mutableState.update {
            it.copy(isLoading = false, progressMessage = "", previewBitmap = null)
        }
        cooldownJob?.cancel()
        Log.d(TAG, "ScanViewModel cleared")
    }

    /* ── rate limit helpers ───────────────────────────────────────────── */
    fun dismissLimitDialog() {
        limitDialogVisible.value = false
    }

    fun setSelectedUri(uri: Uri) {
        // Unlike openPdf, this leaves imageUri and previewBitmap as they were.
        stateHolder.mutableState.update {
            it.copy(
                isLoading = false,
                progressMessage = "",
                selectedPdfUri = uri,
                errorMessage = null,
                resultText = null
            )
        }
    }

    /** A picked or captured image: shown above its results, in place of any PDF. */
    fun selectImage(uri: Uri) {
        stateHolder.mutableState.update {
            it.copy(imageUri = uri, previewBitmap = null, selectedPdfUri = null, errorMessage = null, resultText = null)
        }
    }

    /** A picked file: a PDF opens with its page 1 preview, any other file is an image. */
    fun selectUri(uri: Uri) {
        if (pdfRendererHelper.isPdf(uri)) openPdf(uri) else selectImage(uri)
    }

    /** Leaving the results: the scan state starts again empty. */
    fun reset() {
        // Replaces the whole state with defaults, including any URI, preview and error.
        stateHolder.mutableState.value = ScanUiState()
    }

    /** Puts a text from the history back as the result. */
    fun search(query: String) {
        stateHolder.mutableState.update { it.copy(resultText = query) }
    }

    /** Open any PDF and set it as the selected file. */
    fun openPdf(uri: Uri) {
        // imageUri is cleared so a PDF and an image are never both selected; isLoading stays true
        // until loadScanBitmap finishes.
        stateHolder.mutableState.update {
            it.copy(
                isLoading = true,
                progressMessage = "Opening PDF...",
                imageUri = null,
                selectedPdfUri = uri,
                resultText = null
            )
        }
        viewModelScope.launch {
            loadScanBitmap(uri)
        }
    }

    /** Page 1 of the selected PDF as the preview. */
    private suspend fun loadScanBitmap(
        uri: Uri,
    ) {
        // Page index 0 is rendered on the Default dispatcher, keeping the render off the main
        // thread.
        val bitmap = withContext(Dispatchers.Default) { pdfRendererHelper.renderPdfPage(uri, 0) }
        stateHolder.mutableState.update { it.copy(isLoading = false, previewBitmap = bitmap) }
    }

    /** Sends a request only if allowed.  Returns true if it actually ran. */
    fun runIfAllowed(action: () -> Unit): Boolean {
        val now = System.currentTimeMillis()

        // 1. already blocked?
        if (rateLimitState.value.remainingSeconds > 0) {
            limitDialogVisible.value = true
            return false
        }

        // 2. cooldown just ended → reset (covers long sessions)
        if (cooldownStart > 0 && now - cooldownStart >= 60_000) {
            cooldownStart = 0
            rateLimitState.value = RateLimitState(requestCount = 0)
            saveRateLimit(0, 0)
        }

        // 3. count this request
        val newCount = rateLimitState.value.requestCount + 1
        // The action runs before the limit check, so the second request still goes through and
        // then starts the cooldown.
        action.invoke()

        // 4. check if we just hit the limit (2nd attempt)
        if (newCount >= 2) {
            cooldownStart = now
            rateLimitState.value = rateLimitState.value.copy(requestCount = newCount)
            limitDialogVisible.value = true   // show dialog
            saveRateLimit(newCount, now)  // persist state

            cooldownJob?.cancel()
            cooldownJob = viewModelScope.launch(Dispatchers.Main) {
                // Ticks show 60 down to 1 second, with progress from 0 up to about 0.983, before
                // the state returns to defaults.
                var secondsRemaining = 60
                while (secondsRemaining > 0) {
                    rateLimitState.value = rateLimitState.value.copy(
                        remainingSeconds = secondsRemaining,
                        progress = 1f - (secondsRemaining.toFloat() / 60)
                    )
                    delay(1000)
                    secondsRemaining--
                }
                rateLimitState.value = RateLimitState()
                cooldownStart = 0L  // Allow new timer
            }
            return true
        }

        // 5. normal request → save
        rateLimitState.value = rateLimitState.value.copy(requestCount = newCount)
        // A zero timestamp tells restoreRateLimitState there is no cooldown, so only the count is
        // restored.
        saveRateLimit(newCount, 0)
        return true
    }

    /**
     * Saves the request count and the cooldown's start time; passing (0, 0) clears both.
     */
    fun saveRateLimit(count: Int, now: Long) {
        // The write runs asynchronously, so the method returns before preferences are updated; the
        // timestamp is written before the count.
        viewModelScope.launch {
            preferences.apply {
                toDataStoreField(FieldSpec.LAST_AI_REQUEST_TIMESTAMP, now)
                toDataStoreField(FieldSpec.AI_REQUEST_COUNT, count)
            }
        }
    }



    companion object {
        private const val TAG = "ScanViewModel"

    }
}
