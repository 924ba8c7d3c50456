/*
 * Suspension frame for k1_2.v: invokeSuspend stores the resumed result, sets the high bit of
 * label, and calls k1_2.v again with this frame.
 */
package animation;

public final class SecondStepContinuation extends kf.c_2 {
    public Object firstValue;
    public Object result;
    public int label;
    public final k1_2 owner;

    public SecondStepContinuation(k1_2 owner, kf.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return k1_2.v(this.owner, this);
    }
}
