/*
 * Two-argument callable that captures a flag, a modifier, a z0_2, an a1_2, a name and an r2.d_2.
 * When invoked with a composer, it forwards all six to i0_2.b together with the composer and
 * j2.t_2.D(1572871).
 */
package app.core;

import app.core.a1_2;
import app.core.i0_2;
import app.core.z0_2;

public final class ContextBinder extends tf.l_2 implements sf.e_2
{
    public final boolean flag;

    public final x2.r_2 owner;

    public final z0_2 state;

    public final a1_2 holder;

    public final String tag;

    public final r2.d_2 config;

    public ContextBinder(final boolean flag, final x2.r_2 modifier, final z0_2 policy, final a1_2 dispatcher, final String name, final r2.d_2 callback, final int i) {
        super(2);
        this.flag = flag;
        this.owner = modifier;
        this.state = policy;
        this.holder = dispatcher;
        this.tag = name;
        this.config = callback;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final j2.s_2 composer = (j2.s_2)o;
        ((Number)o2).intValue();
        // The same constant goes to D on every call, so the value passed to i0_2.b does not depend
        // on o2.
        final int d = j2.t_2.D(1572871);
        i0_2.b(this.flag, this.owner, this.state, this.holder, this.tag, this.config, composer, d);
        return df.z_2.a;
    }
}
