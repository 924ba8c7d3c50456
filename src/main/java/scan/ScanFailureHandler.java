/*
 * Turns a failed Play services task into a resumed coroutine, so a suspended scan gets a value
 * instead of an exception. The listener is built with the continuation to resume and a kind code;
 * the code picks how the failure is logged and which value is handed back.
 */
package scan;

import android.util.Log;

import app.ocr.ScanError;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CancellableContinuation;

public final class ScanFailureHandler implements OnFailureListener {
    public final int kind;
    public final CancellableContinuation continuation;

    public ScanFailureHandler(CancellableContinuation continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (kind) {
            case 0:
                Log.e("UnifiedScanService", "Barcode detection failed", exception);
                // A barcode failure resumes with an empty list, so the caller sees no barcode
                // actions rather than an error.
                continuation.resumeWith(CollectionsKt.emptyList());
                break;
            case 1:
                Log.e("UnifiedScanService", "Text recognition failed", exception);
                String message = exception.getMessage();
                // An exception may carry no message, and the fallback text keeps ScanError from
                // getting null.
                if (message == null) {
                    message = "Recognition failed";
                }
                continuation.resumeWith(new ScanError(message));
                break;
            default:
                Log.e("MlKitOcrService", "ML Kit processing failed", exception);
                String ocrMessage = exception.getMessage();
                if (ocrMessage == null) {
                    ocrMessage = "Recognition failed";
                }
                continuation.resumeWith(new ScanError(ocrMessage));
                break;
        }
    }
}
