package app.camera;

import j2.s2_2;
import j2.x0_2;

import scan2.RateLimitState;
import scan2.ScanViewModel;

/**
 * A two-argument suspend block that dismisses the limit dialog once the rate-limit state is active
 * with a zero count.
 */
public final class IdleStateCollector extends kf.i implements sf.e_2 {
   public final int variant;
   public final ScanViewModel $viewModel;
   public final x0_2 $rateLimitState;

   public IdleStateCollector(ScanViewModel viewModel, x0_2 rateLimitState, hf.c_2 continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.$viewModel = viewModel;
      this.$rateLimitState = rateLimitState;
   }

   /**
    * The value is not kept. Each call builds a fresh collector over the same view model and state,
    * with the same variant.
    */
   @Override
   public final hf.c_2 create(Object value, hf.c_2 continuation) {
      switch (this.variant) {
         case 0: {
            x0_2 state = this.$rateLimitState;
            return new IdleStateCollector(this.$viewModel, state, continuation, 0);
         }
         default: {
            x0_2 state = this.$rateLimitState;
            return new IdleStateCollector(this.$viewModel, state, continuation, 1);
         }
      }
   }

   /**
    * The body has no suspension point, so it runs to the end here and unit is returned.
    */
   @Override
   public final Object invoke(Object scope, Object continuationArg) {
      hf.c_2 continuation = (hf.c_2) continuationArg;
      switch (this.variant) {
         case 0: {
            IdleStateCollector collector = (IdleStateCollector) create(scope, continuation);
            df.z_2 unit = df.z_2.a;
            collector.invokeSuspend(unit);
            return unit;
         }
         default: {
            IdleStateCollector collector = (IdleStateCollector) create(scope, continuation);
            df.z_2 unit = df.z_2.a;
            collector.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0: {
            df.a_2.e(result);
            s2_2 state = this.$rateLimitState;
            // A nonzero count or an inactive state leaves the dialog as it is.
            if (((RateLimitState) state.getValue()).count == 0 && ((RateLimitState) state.getValue()).active) {
               this.$viewModel.dismissLimitDialog();
            }
            return df.z_2.a;
         }
         default: {
            df.a_2.e(result);
            s2_2 state = this.$rateLimitState;
            if (((RateLimitState) state.getValue()).count == 0 && ((RateLimitState) state.getValue()).active) {
               this.$viewModel.dismissLimitDialog();
            }
            return df.z_2.a;
         }
      }
   }
}
