/*
 * Continuation for LockGuard.tryWithLock: savedLock and savedFlag survive the suspension, and
 * invokeSuspend records the result, flags label and re-enters tryWithLock with null first.
 */
package app.pipeline;

public final class SuspendFlagContinuation extends kf.c_2 {
    public mg.c_2 savedLock;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final LockGuard owner;

    public SuspendFlagContinuation(LockGuard owner, kf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.tryWithLock(null, this);
    }
}
