/*
 * Calls dismissLimitDialog on the view model when invoked and returns Unit.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import scan2.ScanViewModel;

public final class ReloadAction implements Function0 {
   public final int variant;
   public final ScanViewModel viewModel;

   public ReloadAction(ScanViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Both branches make the same call, so the variant has no effect on the outcome.
      switch (this.variant) {
         case 0:
            this.viewModel.dismissLimitDialog();
            break;
         default:
            this.viewModel.dismissLimitDialog();
            break;
      }
      return Unit.INSTANCE;
   }
}
