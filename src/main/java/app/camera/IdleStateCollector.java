/*
 * Runs a one-shot check of the rate-limit state and closes the limit dialog when no requests are
 * counted and the state is ready. invoke builds a fresh copy through create and calls that copy's
 * invokeSuspend directly; invokeSuspend never suspends, so the check finishes before invoke
 * returns. Both variant values behave the same, and the variant is only carried into the copy.
 */
package app.camera;

import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import scan2.RateLimitState;
import scan2.ScanViewModel;

public final class IdleStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int variant;
   public final ScanViewModel viewModel;
   public final State<RateLimitState> rateLimitState;

   public IdleStateCollector(ScanViewModel viewModel, State<RateLimitState> rateLimitState, Continuation continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.viewModel = viewModel;
      this.rateLimitState = rateLimitState;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch (this.variant) {
         case 0: {
            return new IdleStateCollector(this.viewModel, this.rateLimitState, continuation, 0);
         }
         default: {
            return new IdleStateCollector(this.viewModel, this.rateLimitState, continuation, 1);
         }
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      switch (this.variant) {
         case 0: {
            ((IdleStateCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         default: {
            ((IdleStateCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0: {
            // A failed result is rethrown here, before the state is read.
            ResultKt.throwOnFailure(result);
            // A non-zero count, or a count of 0 while isReady is false, leaves the dialog open.
            if (rateLimitState.getValue().getRequestCount() == 0 && rateLimitState.getValue().isReady()) {
               this.viewModel.dismissLimitDialog();
            }
            return Unit.INSTANCE;
         }
         default: {
            ResultKt.throwOnFailure(result);
            if (rateLimitState.getValue().getRequestCount() == 0 && rateLimitState.getValue().isReady()) {
               this.viewModel.dismissLimitDialog();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
