package app.camera;

import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import scan2.RateLimitState;
import scan2.ScanViewModel;

/**
 * A two-argument suspend block that dismisses the limit dialog once the rate-limit state is active
 * with a zero count.
 */
public final class IdleStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int variant;
   public final ScanViewModel $viewModel;
   public final State $rateLimitState;

   public IdleStateCollector(ScanViewModel viewModel, State rateLimitState, Continuation continuation, int variant) {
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
   public final Continuation create(Object value, Continuation continuation) {
      switch (this.variant) {
         case 0: {
            State state = this.$rateLimitState;
            return new IdleStateCollector(this.$viewModel, state, continuation, 0);
         }
         default: {
            State state = this.$rateLimitState;
            return new IdleStateCollector(this.$viewModel, state, continuation, 1);
         }
      }
   }

   /**
    * The body has no suspension point, so it runs to the end here and unit is returned.
    */
   @Override
   public final Object invoke(Object scope, Object continuationArg) {
      Continuation continuation = (Continuation) continuationArg;
      switch (this.variant) {
         case 0: {
            IdleStateCollector collector = (IdleStateCollector) create(scope, continuation);
            Unit unit = Unit.INSTANCE;
            collector.invokeSuspend(unit);
            return unit;
         }
         default: {
            IdleStateCollector collector = (IdleStateCollector) create(scope, continuation);
            Unit unit = Unit.INSTANCE;
            collector.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0: {
            ResultKt.throwOnFailure(result);
            State state = this.$rateLimitState;
            // A nonzero count or an inactive state leaves the dialog as it is.
            if (((RateLimitState) state.getValue()).getRequestCount() == 0 && ((RateLimitState) state.getValue()).isReady()) {
               this.$viewModel.dismissLimitDialog();
            }
            return Unit.INSTANCE;
         }
         default: {
            ResultKt.throwOnFailure(result);
            State state = this.$rateLimitState;
            if (((RateLimitState) state.getValue()).getRequestCount() == 0 && ((RateLimitState) state.getValue()).isReady()) {
               this.$viewModel.dismissLimitDialog();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
