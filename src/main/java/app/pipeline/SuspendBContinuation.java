/*
 * Keeps MigrationRunner.handle's state across a suspension: each resume stores the result, flags
 * label and calls handle again with this object and a null first argument.
 */
package app.pipeline;

public final class SuspendBContinuation extends kf.c_2 {
    public eg.m_2 savedValue;
    public Object result;
    public int label;
    public final MigrationRunner owner;

    public SuspendBContinuation(MigrationRunner owner, kf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        return MigrationRunner.handle(this.owner, null, this);
    }
}
