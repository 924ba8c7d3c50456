/*
 * Receives flow values and routes each one by kind. Kind 0 reloads a MigrationRunner whose cache
 * is not yet a ClosedState. Kind 1 records the value in a shared Ref and then throws. Any other
 * kind passes the value as a float to the p1_2 target's U.h.
 */
package app.pipeline;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

import y3.p1_2;

public final class FlowEmitter implements FlowCollector {
    public final int kind;
    public final Object target;

    public FlowEmitter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch(this.kind) {
            case 0: {
                MigrationRunner runner = (MigrationRunner)this.target;
                Object result;
                // reload unless the cache has already reached its closed state
                if(!(runner.cache.currentState() instanceof ClosedState)) {
                    result = MigrationRunner.reload(runner, true, continuation);
                    // A suspended reload returns COROUTINE_SUSPENDED, which must be passed up
                    // unchanged so the collector suspends instead of treating the marker as a
                    // result.
                    if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 1: {
                ((Ref.ObjectRef)this.target).element = value;
                throw new ig.a_2(this);
            }
            default: {
                float floatValue = ((Number)value).floatValue();
                ((p1_2)this.target).U.h(floatValue);
                return Unit.INSTANCE;
            }
        }
    }
}
