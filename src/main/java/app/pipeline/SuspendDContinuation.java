/*
 * Resumes MigrationRunner.readCached: invokeSuspend stores the result, flags label and calls
 * readCached with this object, while savedInt survives the suspension.
 */
package app.pipeline;

public final class SuspendDContinuation extends kf.c_2 {
    public int savedInt;
    public Object result;
    public int label;
    public final MigrationRunner owner;

    public SuspendDContinuation(MigrationRunner owner, kf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return MigrationRunner.readCached(this.owner, this);
    }
}
