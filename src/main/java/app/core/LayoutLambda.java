/*
 * Three-argument layout step that measures o2 with the constraints from o3. It picks the size to
 * report and returns scope.o with a kind-0 PlacementLambda for the measured placeable.
 */
package app.core;

import animation.g2_2;

public final class LayoutLambda extends tf.l_2 implements sf.f_2
{
    public final sf.c_2 predicate;
    public final g2_2 stateHolder;

    public LayoutLambda(final sf.c_2 predicate, final g2_2 stateHolder) {
        super(3);
        this.predicate = predicate;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final v3.s0_2 scope = (v3.s0_2)o;
        final v3.f1_2 placeable = ((v3.p0_2)o2).e(((t4.a_2)o3).a);
        // When scope.n() is true, the size stays 0 unless the predicate accepts stateHolder.d's
        // value. Otherwise U and V are packed high and low: U = 30 and V = 20 unpack to 30 and 20.
        long size = 0L;
        if (scope.n()) {
            if ((Boolean)this.predicate.invoke(this.stateHolder.d.getValue())) {
                size = (long)placeable.U << 32 | ((long)placeable.V & 0xFFFFFFFFL);
            }
        }
        else {
            size = (long)placeable.U << 32 | ((long)placeable.V & 0xFFFFFFFFL);
        }
        return scope.o((int)(size >> 32), (int)(0xFFFFFFFFL & size), ef.t_2.U, new PlacementLambda(placeable, 0));
    }
}
