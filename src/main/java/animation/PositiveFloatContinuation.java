/*
 * Suspend block that reports whether a float is greater than zero.
 */
package animation;

public final class PositiveFloatContinuation extends kf.i implements sf.e_2 {
    public float value;

    public PositiveFloatContinuation(int arity, hf.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final hf.c_2 create(Object newValue, hf.c_2 completion) {
        // Copies the incoming number into a new instance's value, so each call works on its own
        // frame.
        PositiveFloatContinuation positiveFloatContinuation = new PositiveFloatContinuation(2, completion);
        positiveFloatContinuation.value = ((Number) newValue).floatValue();
        return positiveFloatContinuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        float floatValue = ((Number) p1).floatValue();
        hf.c_2 completion = (hf.c_2) p2;
        // Builds that frame and runs it at once, e.g. -0.5 and 0 give false, 2 gives true, and NaN
        // gives false.
        return ((PositiveFloatContinuation) this.create(Float.valueOf(floatValue), completion)).invokeSuspend(df.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        df.a_2.e($result);
        return this.value > 0.0F;
    }
}
