package app.textextract;

import ai.AiMode;
import ai.AiResult;

import android.net.Uri;

import collections.EmptyList;
import collections.EmptyMap;

import hashing.HashCodes;

import java.util.List;
import java.util.Map;

import runtime.Intrinsics;

public final class AiScanState {

    public final boolean isProcessing;

    public final AiResult result;

    public final AiMode mode;

    public final String originalText;

    public final Map translationCache;

    public final String currentLanguage;

    public final boolean isTranslating;

    public final Uri lastImageUri;

    public final int totalFiles;

    public final int currentFileIndex;

    public final List allUris;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AiScanState)) {
                return false;
            }
            AiScanState aiScanState = (AiScanState) obj;
            if (this.isProcessing != aiScanState.isProcessing || !Intrinsics.areEqual(this.result, aiScanState.result) || this.mode != aiScanState.mode || !Intrinsics.areEqual(this.originalText, aiScanState.originalText) || !Intrinsics.areEqual(this.translationCache, aiScanState.translationCache) || !Intrinsics.areEqual(this.currentLanguage, aiScanState.currentLanguage) || this.isTranslating != aiScanState.isTranslating || !Intrinsics.areEqual(this.lastImageUri, aiScanState.lastImageUri) || this.totalFiles != aiScanState.totalFiles || this.currentFileIndex != aiScanState.currentFileIndex || !Intrinsics.areEqual(this.allUris, aiScanState.allUris)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.isProcessing) * 31;
        AiResult aiResult = this.result;
        int hashCode2 = (hashCode + (aiResult == null ? 0 : aiResult.hashCode())) * 31;
        AiMode aiMode = this.mode;
        int hashCode3 = (hashCode2 + (aiMode == null ? 0 : aiMode.hashCode())) * 31;
        String text = this.originalText;
        int hashCode4 = (this.translationCache.hashCode() + ((hashCode3 + (text == null ? 0 : text.hashCode())) * 31)) * 31;
        String language = this.currentLanguage;
        int partial = HashCodes.mixBoolean((hashCode4 + (language == null ? 0 : language.hashCode())) * 31, 31, this.isTranslating);
        Uri uri = this.lastImageUri;
        return this.allUris.hashCode() + HashCodes.mixInt(this.currentFileIndex, HashCodes.mixInt(this.totalFiles, (partial + (uri != null ? uri.hashCode() : 0)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "AiScanState(isProcessing=" + this.isProcessing + ", result=" + this.result + ", mode=" + this.mode + ", originalText=" + this.originalText + ", translationCache=" + this.translationCache + ", currentLanguage=" + this.currentLanguage + ", isTranslating=" + this.isTranslating + ", lastImageUri=" + this.lastImageUri + ", totalFiles=" + this.totalFiles + ", currentFileIndex=" + this.currentFileIndex + ", allUris=" + this.allUris + ")";
    }

    public AiScanState(boolean isProcessing, AiResult result, AiMode mode, String originalText, Map translationCache, String currentLanguage, boolean isTranslating, Uri lastImageUri, int totalFiles, int currentFileIndex, List allUris) {
        Intrinsics.checkNotNullParameter(allUris, "allUris");
        this.isProcessing = isProcessing;
        this.result = result;
        this.mode = mode;
        this.originalText = originalText;
        this.translationCache = translationCache;
        this.currentLanguage = currentLanguage;
        this.isTranslating = isTranslating;
        this.lastImageUri = lastImageUri;
        this.totalFiles = totalFiles;
        this.currentFileIndex = currentFileIndex;
        this.allUris = allUris;
    }

    // Each set bit in mask keeps the matching value of the given state instead of the argument.
    public static AiScanState copy(AiScanState state, AiResult result, String originalText, Map translationCache, String currentLanguage, boolean isTranslating, Uri lastImageUri, int currentFileIndex, int mask) {
        boolean newIsProcessing = (mask & 1) != 0 ? state.isProcessing : false;
        AiResult newResult = (mask & 2) != 0 ? state.result : result;
        AiMode newMode = state.mode;
        String newOriginalText = (mask & 8) != 0 ? state.originalText : originalText;
        Map newTranslationCache;
        if ((mask & 0x10) != 0) {
            newTranslationCache = state.translationCache;
        } else {
            newTranslationCache = translationCache;
        }
        String newCurrentLanguage = (mask & 0x20) != 0 ? state.currentLanguage : currentLanguage;
        boolean newIsTranslating = (mask & 0x40) != 0 ? state.isTranslating : isTranslating;
        Uri newLastImageUri = (mask & 0x80) != 0 ? state.lastImageUri : lastImageUri;
        int newTotalFiles = state.totalFiles;
        int newCurrentFileIndex = (mask & 0x200) != 0 ? state.currentFileIndex : currentFileIndex;
        List newAllUris = state.allUris;
        Intrinsics.checkNotNullParameter(newTranslationCache, "translationCache");
        Intrinsics.checkNotNullParameter(newAllUris, "allUris");
        return new AiScanState(newIsProcessing, newResult, newMode, newOriginalText, newTranslationCache, newCurrentLanguage, newIsTranslating, newLastImageUri, newTotalFiles, newCurrentFileIndex, newAllUris);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public AiScanState(AiMode mode, Uri lastImageUri, int totalFiles, List allUris, int mask) {
        this((mask & 1) == 0, null, (mask & 4) != 0 ? null : mode, null, EmptyMap.INSTANCE, null, false, (mask & 0x80) != 0 ? null : lastImageUri, (mask & 0x100) != 0 ? 0 : totalFiles, (mask & 0x200) != 0 ? 0 : 1, (mask & 0x400) != 0 ? EmptyList.INSTANCE : allUris);
    }
}
