/*
 * Abstract base whose four final methods each pass the int argument to one method of the
 * measurable and return its result without using the scope; subclasses cannot override them.
 */
package app.core;

public abstract class IntrinsicMeasureBase extends x2.q_2 implements x3.v_2 {

    @Override
    public final int l0(final x3.m0_2 scope, final v3.p0_2 measurable, final int i) {
        return measurable.W(i);
    }

    @Override
    public final int q0(final x3.m0_2 scope, final v3.p0_2 measurable, final int i) {
        return measurable.P(i);
    }

    @Override
    public final int u(final x3.m0_2 scope, final v3.p0_2 measurable, final int i) {
        return measurable.U(i);
    }

    @Override
    public final int z(final x3.m0_2 scope, final v3.p0_2 measurable, final int i) {
        return measurable.f(i);
    }
}
