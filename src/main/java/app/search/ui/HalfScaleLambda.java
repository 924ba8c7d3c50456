/*
 * Maps any Number to half its float value, so 10 yields 5.0f.
 */
package app.search.ui;

public final class HalfScaleLambda implements sf.c_2 {
    public static final HalfScaleLambda INSTANCE = new HalfScaleLambda();

    @Override
    public final Object invoke(Object obj) {
        return ((Number) obj).floatValue() * 0.5F;
    }
}
