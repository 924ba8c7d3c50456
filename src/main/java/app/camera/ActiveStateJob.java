package app.camera;

import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStatus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * This is a coroutine body that asks for a permission. Both kinds run identical steps.
 */
public final class ActiveStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final PermissionState store;

    public ActiveStateJob(PermissionState permissionHandle, Continuation callback, int i) {
        super(2, callback);
        this.kind = i;
        this.store = permissionHandle;
    }

    /**
     * Returns a fresh instance with the same kind and handle, bound to the new callback.
     */
    @Override
    public final Continuation create(Object obj, Continuation callback) {
        switch (this.kind) {
            case 0:
                return new ActiveStateJob(this.store, callback, 0);
            default:
                return new ActiveStateJob(this.store, callback, 1);
        }
    }

    /**
     * Starts a new instance at once and always returns unit, whatever invokeSuspend yields.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope scope2 = (CoroutineScope) obj;
        Continuation callback = (Continuation) obj2;
        switch (i) {
            case 0:
                ActiveStateJob activeStateJob = (ActiveStateJob) create(scope2, callback);
                Unit unit = Unit.INSTANCE;
                activeStateJob.invokeSuspend(unit);
                return unit;
            default:
                ActiveStateJob activeStateJob2 = (ActiveStateJob) create(scope2, callback);
                Unit unit2 = Unit.INSTANCE;
                activeStateJob2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        PermissionState handle = this.store;
        // Requests the permission unless it is already granted.
        switch (i) {
            case 0:
                // A failed resume value is rethrown before the permission is touched.
                ResultKt.throwOnFailure(obj);
                PermissionStatus status = handle.getStatus();
                Intrinsics.checkNotNullParameter((Object) status, "<this>");
                // Once the status equals GrantedResult, no further request is made, so repeated
                // runs do not prompt again.
                if (!status.equals(PermissionStatus.Granted.INSTANCE)) {
                    handle.launchPermissionRequest();
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                PermissionStatus status2 = handle.getStatus();
                Intrinsics.checkNotNullParameter((Object) status2, "<this>");
                if (!status2.equals(PermissionStatus.Granted.INSTANCE)) {
                    handle.launchPermissionRequest();
                }
                return unit;
        }
    }
}
