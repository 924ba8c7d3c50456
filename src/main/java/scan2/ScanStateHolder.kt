/*
 * Holds a single ScanUiState flow. Writers use mutableState, and readers get the read-only uiState
 * view of the same value.
 */
package scan2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The scan state shared by the screens; it outlives any one ScanViewModel. */
class ScanStateHolder {
    /**
     * Because this is public, any holder of this object can replace the state.
     */
    val mutableState = MutableStateFlow(ScanUiState())
    val uiState: StateFlow<ScanUiState> = mutableState.asStateFlow()
}
