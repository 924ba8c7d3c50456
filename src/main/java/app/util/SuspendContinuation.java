/*
 * A continuation object for the suspending BarcodeScanner.detect: it records the value delivered
 * on resumption, then calls detect again with itself.
 */
package app.util;

import androidx.lifecycle.ViewModel;

import app.barcode.BarcodeScanner;

import coroutines.Continuation;

import suspending.ContinuationImpl;

import runtime.Source;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public Source source;
    public ViewModel owner;

    public SuspendContinuation(final Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flag this call as a resumption of the suspended function
        this.flags |= Integer.MIN_VALUE;
        // Whatever detect returns is handed back unchanged to the code that resumed this
        // continuation.
        return BarcodeScanner.detect(null, this);
    }
}
