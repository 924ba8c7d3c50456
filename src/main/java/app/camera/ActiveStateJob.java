/*
 * Coroutine body that asks for a runtime permission only when its status is not Granted, and both
 * values of kind run the same steps. The coroutine machinery first calls create to get a fresh
 * instance bound to a new continuation, and invoke then runs invokeSuspend on it. The body never
 * suspends, so invoke returns Unit as soon as the body ends.
 */
package app.camera;

import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStatus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in create, invoke and invokeSuspend; any value other than 0 takes the
     * default branch.
     */
    public final int kind;
    public final PermissionState permissionState;

    public ActiveStateJob(PermissionState permissionState, Continuation callback, int kind) {
        // Arity 2 matches Function2, which is called with a scope and a continuation.
        super(2, callback);
        this.kind = kind;
        this.permissionState = permissionState;
    }

    @Override
    public final Continuation create(Object value, Continuation callback) {
        switch (this.kind) {
            case 0:
                return new ActiveStateJob(this.permissionState, callback, 0);
            default:
                // Any kind other than 0 is copied as 1, so an instance built with 5 yields copies
                // of kind 1; both branches behave alike.
                return new ActiveStateJob(this.permissionState, callback, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object callback) {
        switch (this.kind) {
            case 0:
                ((ActiveStateJob) create(scope, (Continuation) callback)).invokeSuspend(Unit.INSTANCE);
                // The value returned by invokeSuspend is dropped, because the body finishes
                // without suspending.
                return Unit.INSTANCE;
            default:
                ((ActiveStateJob) create(scope, (Continuation) callback)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Requests the permission unless it is already granted.
        switch (this.kind) {
            case 0:
                // Rethrows the failure if the coroutine was resumed with one, before the
                // permission state is read.
                ResultKt.throwOnFailure(result);
                PermissionStatus status = permissionState.getStatus();
                // Fails at once if the status is null, so the equals check below always has a
                // receiver.
                Intrinsics.checkNotNullParameter(status, "<this>");
                // Once the status is Granted, no further request is made, so repeated
                // runs do not prompt again.
                if (!status.equals(PermissionStatus.Granted.INSTANCE)) {
                    permissionState.launchPermissionRequest();
                }
                return Unit.INSTANCE;
            default:
                // Same steps as kind 0.
                ResultKt.throwOnFailure(result);
                PermissionStatus status2 = permissionState.getStatus();
                Intrinsics.checkNotNullParameter(status2, "<this>");
                if (!status2.equals(PermissionStatus.Granted.INSTANCE)) {
                    permissionState.launchPermissionRequest();
                }
                return Unit.INSTANCE;
        }
    }
}
