/*
 * Immutable snapshot of a scan screen that looks for text and barcodes: a loading flag, the
 * extracted text, barcode and text action lists, and three flags for text found, barcodes found
 * and nothing found. The mask constructor picks defaults per argument, and equals, hashCode and
 * toString treat the seven fields as a value.
 */
package app.textextract;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UnifiedScanUiState {

    public final boolean isLoading;

    public final String extractedText;

    public final List barcodeActions;

    public final List textActions;

    public final boolean hasText;

    public final boolean hasBarcodes;

    public final boolean isEmpty;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UnifiedScanUiState)) {
                return false;
            }
            UnifiedScanUiState unifiedScanUiState = (UnifiedScanUiState) obj;
            // The two lists are compared with their own equals, so both states must hold non-null
            // lists here; only extractedText may be null on either side.
            if (this.isLoading != unifiedScanUiState.isLoading || !Intrinsics.areEqual(this.extractedText, unifiedScanUiState.extractedText) || !this.barcodeActions.equals(unifiedScanUiState.barcodeActions) || !this.textActions.equals(unifiedScanUiState.textActions) || this.hasText != unifiedScanUiState.hasText || this.hasBarcodes != unifiedScanUiState.hasBarcodes || this.isEmpty != unifiedScanUiState.isEmpty) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.isLoading) * 31;
        String text = this.extractedText;
        // Fields fold in declaration order, each step multiplying the running total by 31 before
        // adding the next field's hash.
        return (((this.textActions.hashCode() + ((this.barcodeActions.hashCode() + ((hashCode + (text == null ? 0 : text.hashCode())) * 31)) * 31)) * 31 + Boolean.hashCode(this.hasText)) * 31 + Boolean.hashCode(this.hasBarcodes)) * 31 + Boolean.hashCode(this.isEmpty);
    }

    @Override
    public final String toString() {
        // error is printed as a constant null; there is no such field.
        return "UnifiedScanUiState(isLoading=" + this.isLoading + ", extractedText=" + this.extractedText + ", barcodeActions=" + this.barcodeActions + ", textActions=" + this.textActions + ", hasText=" + this.hasText + ", hasBarcodes=" + this.hasBarcodes + ", isEmpty=" + this.isEmpty + ", error=null)";
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public UnifiedScanUiState(boolean isLoading, String extractedText, List barcodeActions, List textActions, boolean hasText, boolean hasBarcodes, boolean isEmpty, int mask) {
        isLoading = (mask & 1) != 0 ? false : isLoading;
        extractedText = (mask & 2) != 0 ? null : extractedText;
        barcodeActions = (mask & 4) != 0 ? CollectionsKt.emptyList() : barcodeActions;
        // The null check runs after default substitution, so a null barcodeActions passes only
        // when bit 4 swaps in the empty list.
        Intrinsics.checkNotNullParameter(barcodeActions, "barcodeActions");
        List textActionList = (mask & 8) != 0 ? CollectionsKt.emptyList() : textActions;
        hasText = (mask & 16) != 0 ? false : hasText;
        hasBarcodes = (mask & 32) != 0 ? false : hasBarcodes;
        // isEmpty defaults to true, unlike the other flags: mask 255 yields a not-loading, empty
        // state, and mask 254 keeps the isLoading argument so UnifiedScanViewModel.scan can
        // publish a loading state with everything else defaulted.
        isEmpty = (mask & 64) != 0 ? true : isEmpty;
        this.isLoading = isLoading;
        this.extractedText = extractedText;
        this.barcodeActions = barcodeActions;
        this.textActions = textActionList;
        this.hasText = hasText;
        this.hasBarcodes = hasBarcodes;
        this.isEmpty = isEmpty;
    }
}
