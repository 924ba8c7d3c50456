/*
 * Bridges a lifecycle event to a suspended task: each time the observed owner reaches the started
 * state, the stored continuation is resumed with Unit.
 */
package app.util;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import basics.Unit;

import jobs.PdfPageRenderer;

public final class LifecycleStartObserver implements DefaultLifecycleObserver {
    public final PdfPageRenderer continuation;

    public LifecycleStartObserver(final PdfPageRenderer continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onStart(final LifecycleOwner lifecycleOwner) {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
