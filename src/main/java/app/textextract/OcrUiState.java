/*
 * Immutable snapshot of the OCR screen: whether recognition is running, the recognized
 * ImageResult, whether the source is a PDF, and the source Uri. Fields are final, so any change
 * means a new instance, and equals, hashCode and toString treat them as a value.
 */
package app.textextract;

import android.net.Uri;

import app.ocr.ImageResult;

import kotlin.jvm.internal.Intrinsics;

public final class OcrUiState {

    public final boolean isProcessing;

    public final ImageResult result;

    public final boolean isPdf;

    public final Uri sourceUri;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OcrUiState)) {
                return false;
            }
            OcrUiState ocrUiState = (OcrUiState) obj;
            // Any differing field makes the states unequal; Intrinsics.areEqual lets result and
            // sourceUri be null on either side.
            if (this.isProcessing != ocrUiState.isProcessing || !Intrinsics.areEqual(this.result, ocrUiState.result) || this.isPdf != ocrUiState.isPdf || !Intrinsics.areEqual(this.sourceUri, ocrUiState.sourceUri)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.isProcessing) * 31;
        ImageResult imageResult = this.result;
        // The two bare multiplications by 31 add nothing, which equals folding in two zero values,
        // matching the currentPage=0 and totalPages=0 that toString prints.
        int partial = ((((hashCode + (imageResult == null ? 0 : imageResult.hashCode())) * 31 + Boolean.hashCode(this.isPdf)) * 31) * 31) * 31;
        Uri uri = this.sourceUri;
        return partial + (uri != null ? uri.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OcrUiState(isProcessing=" + this.isProcessing + ", result=" + this.result + ", isPdf=" + this.isPdf + ", currentPage=0, totalPages=0, sourceUri=" + this.sourceUri + ")";
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public OcrUiState(boolean isProcessing, ImageResult result, Uri sourceUri, int mask) {
        this.isProcessing = (mask & 1) != 0 ? false : isProcessing;
        this.result = (mask & 2) != 0 ? null : result;
        // isPdf has no parameter: it is true only when bit 4 is clear, so the mask 63 used by
        // OcrViewModel gives false.
        this.isPdf = (mask & 4) == 0;
        this.sourceUri = (mask & 32) != 0 ? null : sourceUri;
    }
}
