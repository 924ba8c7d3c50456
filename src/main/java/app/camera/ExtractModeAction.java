package app.camera;

import app.ai.AiMode;

import j2.x0_2;

public final class ExtractModeAction implements sf.a_2 {
   // 0 selects plain text extraction, anything else PDF text extraction.
   public final int variant;
   public final sf.a_2 $onExtract;
   public final x0_2 $selectedAiMode$delegate;
   public final x0_2 $isPanelVisible$delegate;

   /**
    * The callback is fixed here and the mode in invoke. Variant 1 pairs onExtractPdfText with
    * EXTRACT_PDF_TEXT, and variant 0 pairs onExtract with EXTRACT_TEXT.
    */
   public ExtractModeAction(sf.a_2 onExtract, sf.a_2 onExtractPdfText, x0_2 selectedAiMode, x0_2 isPanelVisible, int variant) {
      this.variant = variant;
      switch (variant) {
         case 1:
            this.$onExtract = onExtractPdfText;
            break;
         default:
            this.$onExtract = onExtract;
            break;
      }
      this.$selectedAiMode$delegate = selectedAiMode;
      this.$isPanelVisible$delegate = isPanelVisible;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            AiMode mode = AiMode.EXTRACT_TEXT;
            // The mode is set and the panel hidden before the callback runs, so onExtract already
            // sees the new mode.
            this.$selectedAiMode$delegate.setValue(mode);
            Boolean hidden = Boolean.FALSE;
            this.$isPanelVisible$delegate.setValue(hidden);
            this.$onExtract.invoke();
            break;
         }
         default: {
            AiMode mode = AiMode.EXTRACT_PDF_TEXT;
            this.$selectedAiMode$delegate.setValue(mode);
            Boolean hidden = Boolean.FALSE;
            this.$isPanelVisible$delegate.setValue(hidden);
            this.$onExtract.invoke();
            break;
         }
      }
      return df.z_2.a;
   }
}
