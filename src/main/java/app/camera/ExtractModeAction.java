/*
 * Sets the selected AI mode to plain or PDF text extraction, hides the panel, and then runs the
 * matching extraction callback.
 */
package app.camera;

import ai.AiMode;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExtractModeAction implements Function0 {
   // 0 selects plain text extraction, anything else PDF text extraction.
   public final int variant;
   public final Function0 onExtract;
   public final MutableState selectedAiMode;
   public final MutableState isPanelVisible;

   public ExtractModeAction(Function0 onExtract, Function0 onExtractPdfText, MutableState selectedAiMode, MutableState isPanelVisible, int variant) {
      this.variant = variant;
      // Variant 1 keeps onExtractPdfText and every other variant keeps onExtract; the callback
      // that is not chosen is not stored.
      switch (variant) {
         case 1:
            this.onExtract = onExtractPdfText;
            break;
         default:
            this.onExtract = onExtract;
            break;
      }
      this.selectedAiMode = selectedAiMode;
      this.isPanelVisible = isPanelVisible;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            this.selectedAiMode.setValue(AiMode.EXTRACT_TEXT);
            this.isPanelVisible.setValue(false);
            // The callback runs only after both states have been written, so it already sees the
            // new mode and the hidden panel.
            this.onExtract.invoke();
            break;
         }
         default: {
            this.selectedAiMode.setValue(AiMode.EXTRACT_PDF_TEXT);
            this.isPanelVisible.setValue(false);
            this.onExtract.invoke();
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
