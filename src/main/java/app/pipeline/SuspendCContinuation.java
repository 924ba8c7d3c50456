/*
 * Carries MigrationRunner.readLocked across a suspension: savedLock survives between steps, and
 * invokeSuspend stores the result, flags label and re-enters readLocked.
 */
package app.pipeline;

public final class SuspendCContinuation extends kf.c_2 {
    public mg.c_2 savedLock;
    public Object result;
    public int label;
    public final MigrationRunner owner;

    public SuspendCContinuation(MigrationRunner owner, kf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return MigrationRunner.readLocked(this.owner, this);
    }
}
