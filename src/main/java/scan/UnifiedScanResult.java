/*
 * Holds what one combined scan produced: the OCR result and two lists of actions. Equality,
 * hashing and a readable string are all built over those three fields.
 */
package scan;

import app.ocr.ImageResult;

import java.util.List;
import java.util.Objects;

/**
 * Result of a combined barcode and text scan.
 */
public final class UnifiedScanResult {

    /** OCR text extracted from the image. */
    public final ImageResult textResult;

    /** Actions for each barcode found in the image. */
    public final List barcodeActions;

    /** Actions detected from the OCR text. */
    public final List textActions;

    /**
     * The lists are stored as given, without copying.
     */
    public UnifiedScanResult(
            ImageResult textResult,
            List barcodeActions,
            List textActions) {
        this.textResult = textResult;
        this.barcodeActions = barcodeActions;
        this.textActions = textActions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnifiedScanResult)) {
            return false;
        }
        UnifiedScanResult other = (UnifiedScanResult) obj;
        // Two results are equal when all three fields are equal, and the lists compare element by
        // element, in order.
        return Objects.equals(textResult, other.textResult)
                && Objects.equals(barcodeActions, other.barcodeActions)
                && textActions.equals(other.textActions);
    }

    @Override
    public final int hashCode() {
        int textHash = textResult == null ? 0 : textResult.hashCode();
        // Folds the three field hashes together with the factor 31, and a null textResult counts
        // as 0.
        return (textHash * 31 + barcodeActions.hashCode()) * 31 + textActions.hashCode();
    }

    @Override
    public final String toString() {
        return "UnifiedScanResult(textResult=" + textResult + ", barcodeActions=" + barcodeActions + ", textActions=" + textActions + ")";
    }
}
