package app.camera;

import android.net.Uri;

import ai.AiMode;
import app.textextract.AiScanViewModel;

import scan2.ScanViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Selects the first URI and hands the whole URI list to startScan; a list of anything but Uri
 * throws ClassCastException.
 */
public final class UriOpenAction implements Function0<Unit> {
   // Picks which of the two URI handlers runs.
   public final int variant;
   public final ScanViewModel viewModel;
   public final List uris;
   public final AiScanViewModel handler;
   public final AiMode source;

   public UriOpenAction(ScanViewModel viewModel, List uris, AiScanViewModel handler, AiMode source, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.uris = uris;
      this.handler = handler;
      this.source = source;
   }

   @Override
   public final Unit invoke() {
      switch (this.variant) {
         case 0: {
            // The URI is selected before startScan runs; both branches do the same.
            this.viewModel.setSelectedUri((Uri) CollectionsKt.first(uris));
            this.handler.startScan(uris, this.source);
            break;
         }
         default: {
            this.viewModel.setSelectedUri((Uri) CollectionsKt.first(uris));
            this.handler.startScan(uris, this.source);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
