/*
 * Sets a Compose MutableState to false and returns Unit, so Kotlin code can call it as a () ->
 * Unit.
 */
package callbacks;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A failed capture: the capturing flag is cleared, so the shutter works again. */
public final class CaptureErrorHandler implements Function0<Unit> {
    public final MutableState capturing;

    public CaptureErrorHandler(MutableState capturing) {
        this.capturing = capturing;
    }

    @Override
    public Unit invoke() {
        // Writing the state recomposes whatever reads it.
        capturing.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
