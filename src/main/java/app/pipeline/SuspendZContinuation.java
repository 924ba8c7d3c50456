/*
 * Continuation for LockGuard.withLock: savedValue and savedLock survive the suspension;
 * invokeSuspend records the result, flags label and calls withLock with null first.
 */
package app.pipeline;

public final class SuspendZContinuation extends kf.c_2 {
    public Object savedValue;
    public mg.c_2 savedLock;
    public Object result;
    public int label;
    public final LockGuard owner;

    public SuspendZContinuation(LockGuard owner, kf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.withLock(null, this);
    }
}
