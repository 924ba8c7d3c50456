/*
 * Packs four call sites into one two-argument function: kind picks which static function to call,
 * and the five captured objects become its leading arguments. invoke passes its first argument as
 * the j2.s_2 composer and flags with bit 0 set through j2.t_2.D. The second invoke argument is
 * ignored, and df.z_2.a is returned.
 */
package animation;

import f2.l7_2;

public final class DispatchingFunction2 implements sf.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;

    public DispatchingFunction2(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // Bit 0 of flags is forced on in every branch, e.g. flags 6 becomes 7, before
                // j2.t_2.D converts them.
                k2_2.a((g2_2) this.first, (c2) this.second, (Float) this.third, (Float) this.fourth, (c0_2) this.fifth, (j2.s_2) composer, j2.t_2.D(this.flags | 1));
                break;
            case 1:
                g2.v_2.a((x4.a0_2) this.first, (r2.d_2) this.second, (l7_2) this.third, (x2.r_2) this.fourth, (r2.d_2) this.fifth, (j2.s_2) composer, j2.t_2.D(this.flags | 1));
                break;
            case 2:
                j1.b_2.a((x2.r_2) this.first, (j1.e_2) this.second, (j1.g_2) this.third, (j1.p_2) this.fourth, (r2.d_2) this.fifth, (j2.s_2) composer, j2.t_2.D(this.flags | 1));
                break;
            default:
                n8.t_2.c((x2.r_2) this.first, (n8.l_2) this.second, (String) this.third, (x2.e_2) this.fourth, (v3.i) this.fifth, (j2.s_2) composer, j2.t_2.D(this.flags | 1));
                break;
        }
        return df.z_2.a;
    }
}
