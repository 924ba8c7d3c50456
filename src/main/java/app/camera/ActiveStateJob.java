package app.camera;

import base.ResultChecks;
import base.VoidResult;

import checks.NullChecks;

import continuations.ResumeCallback;

import coroutines.Scope2;

import functions.Block2;

import permissions.GrantedResult;
import permissions.PermissionHandle;
import permissions.PermissionResult;

import suspension.SuspendBlock;

/**
 * This is a coroutine body that asks for a permission. Both kinds run identical steps.
 */
public final class ActiveStateJob extends SuspendBlock implements Block2 {
    public final int kind;
    public final PermissionHandle store;

    public ActiveStateJob(PermissionHandle permissionHandle, ResumeCallback callback, int i) {
        super(2, callback);
        this.kind = i;
        this.store = permissionHandle;
    }

    /**
     * Returns a fresh instance with the same kind and handle, bound to the new callback.
     */
    @Override
    public final ResumeCallback create(Object obj, ResumeCallback callback) {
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
        Scope2 scope2 = (Scope2) obj;
        ResumeCallback callback = (ResumeCallback) obj2;
        switch (i) {
            case 0:
                ActiveStateJob activeStateJob = (ActiveStateJob) create(scope2, callback);
                VoidResult unit = VoidResult.INSTANCE;
                activeStateJob.invokeSuspend(unit);
                return unit;
            default:
                ActiveStateJob activeStateJob2 = (ActiveStateJob) create(scope2, callback);
                VoidResult unit2 = VoidResult.INSTANCE;
                activeStateJob2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        VoidResult unit = VoidResult.INSTANCE;
        int i = this.kind;
        PermissionHandle handle = this.store;
        // Requests the permission unless it is already granted.
        switch (i) {
            case 0:
                // A failed resume value is rethrown before the permission is touched.
                ResultChecks.throwIfFailure(obj);
                PermissionResult status = handle.status();
                NullChecks.checkParameterNotNull((Object) status, "<this>");
                // Once the status equals GrantedResult, no further request is made, so repeated
                // runs do not prompt again.
                if (!status.equals(GrantedResult.INSTANCE)) {
                    handle.request();
                }
                return unit;
            default:
                ResultChecks.throwIfFailure(obj);
                PermissionResult status2 = handle.status();
                NullChecks.checkParameterNotNull((Object) status2, "<this>");
                if (!status2.equals(GrantedResult.INSTANCE)) {
                    handle.request();
                }
                return unit;
        }
    }
}
