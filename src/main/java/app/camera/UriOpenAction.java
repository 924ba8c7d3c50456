package app.camera;

import android.net.Uri;

import app.ai.AiMode;
import app.textextract.AiScanViewModel;

import scan2.ScanViewModel;

import java.util.List;

/**
 * Hands the whole URI list to startScan; the result of ef.l_2.B(uris) is cast to Uri, so any other
 * result type throws ClassCastException.
 */
public final class UriOpenAction implements sf.a_2 {
   // Picks which of the two URI handlers runs.
   public final int variant;
   public final ScanViewModel $viewModel;
   public final List $uris;
   public final AiScanViewModel $handler;
   public final AiMode $source;

   public UriOpenAction(ScanViewModel viewModel, List uris, AiScanViewModel handler, AiMode source, int variant) {
      this.variant = variant;
      this.$viewModel = viewModel;
      this.$uris = uris;
      this.$handler = handler;
      this.$source = source;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            List uris = this.$uris;
            Uri uri = (Uri) ef.l_2.B(uris);
            // The URI is stored before startScan runs; the other branch differs only in calling
            // setDocumentUri.
            this.$viewModel.setSourceUri(uri);
            this.$handler.startScan(uris, this.$source);
            break;
         }
         default: {
            List uris = this.$uris;
            Uri uri = (Uri) ef.l_2.B(uris);
            this.$viewModel.setDocumentUri(uri);
            this.$handler.startScan(uris, this.$source);
            break;
         }
      }
      return df.z_2.a;
   }
}
