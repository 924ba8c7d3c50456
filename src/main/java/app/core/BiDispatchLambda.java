/*
 * Two-argument callable whose behaviour is picked by the integer i fixed at construction, with the
 * shared payload cast to a different type in each branch. Several branches take a composer and an
 * int of changed bits and forward to the payload's content. Others fold a modifier element into an
 * accumulator, copy header name and value pairs into a builder or into another BiDispatchLambda,
 * or compare two o0_2 states. Most branches return the unit df.z_2.a. Case 6 returns the
 * accumulator's result and case 0 returns a Boolean.
 */
package app.core;

import app.core.a1_2;
import app.core.o0_2;

import animation.l2_2;

import e0.a2;

import java.util.List;

import la.ca_2;

/**
 * Passes arity 2 to tf.l_2 and implements the two-argument sf.e_2 invoke.
 */
public final class BiDispatchLambda extends tf.l_2 implements sf.e_2
{
    /**
     * Branch selector for invoke; any value outside 0 to 11 falls to the default branch.
     */
    public final int i;
    /**
     * Object that the chosen branch acts on; if its type does not match the branch picked by i,
     * invoke throws ClassCastException.
     */
    public final Object payload;

    public BiDispatchLambda(final int i, final Object payload) {
        super(2);
        this.i = i;
        this.payload = payload;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.i;
        final x2.o_2 modifier = x2.o_2.a;
        final df.z_2 unit = df.z_2.a;
        final Object payload = this.payload;
        switch (kind) {
            default: {
                // The default branch expects a Number and an e4.r_2 and forwards the int value and
                // the e4.r_2 to j on a z2.d_2 payload.
                final int intValue = ((Number)o).intValue();
                ((z2.d_2)payload).j(intValue, (e4.r_2)o2);
                return unit;
            }
            // Branches 11, 9 and 8 forward j2.t_2.D(1) and the composer to the payload's a without
            // testing the changed bits.
            case 11: {
                final j2.s_2 composer = (j2.s_2)o;
                ((Number)o2).intValue();
                ((y3.b1_2)payload).a(j2.t_2.D(1), composer);
                return unit;
            }
            case 10: {
                final j2.s_2 composer = (j2.s_2)o;
                final int changed = ((Number)o2).intValue();
                // O receives the low bit and whether the two low bits differ from 2: changed = 2
                // gives (0, false) and changed = 3 gives (1, true). When O returns false the
                // content is not run and R is called instead.
                if (composer.O(changed & 0x1, (changed & 0x3) != 2)) {
                    ((y3.a_2)payload).a(0, composer);
                }
                else {
                    composer.R();
                }
                return unit;
            }
            case 9: {
                final j2.s_2 composer = (j2.s_2)o;
                ((Number)o2).intValue();
                ((x4.x_2)payload).a(j2.t_2.D(1), composer);
                return unit;
            }
            case 8: {
                final j2.s_2 composer = (j2.s_2)o;
                ((Number)o2).intValue();
                ((x4.t_2)payload).a(j2.t_2.D(1), composer);
                return unit;
            }
            case 7: {
                final j2.s_2 composer = (j2.s_2)o;
                final int changed = ((Number)o2).intValue();
                if (composer.O(changed & 0x1, (changed & 0x3) != 2)) {
                    // When L returns the sentinel j2.n_2.a, x4.c_2.V is stored with h0, so later
                    // calls receive the stored value from L.
                    Object remembered = composer.L();
                    if (remembered == j2.n_2.a) {
                        remembered = x4.c_2.V;
                        composer.h0(remembered);
                    }
                    // The j2.x0_2 payload's value is read on every call, so the content passed to
                    // ma.v0_2.b follows that state.
                    ma.v0_2.b(e4.p_2.a(modifier, false, (sf.c_2)remembered), (sf.e_2)((j2.x0_2)payload).getValue(), composer, 0);
                }
                else {
                    composer.R();
                }
                return unit;
            }
            case 6: {
                final x2.r_2 accumulator = (x2.r_2)o;
                x2.r_2 element = (x2.p_2)o2;
                final j2.s_2 composer = (j2.s_2)payload;
                // An x2.m_2 element carries a three-argument factory. The factory is called with
                // the base modifier and the composer, its result goes through x2.a_2.b, and that
                // replaces the element before it is combined into the accumulator.
                if (element instanceof x2.m_2) {
                    final sf.f_2 factory = ((x2.m_2)element).a;
                    tf.x_2.b(3, factory);
                    element = x2.a_2.b(composer, (x2.r_2)factory.invoke(modifier, composer, 0));
                }
                return accumulator.d(element);
            }
            case 5: {
                final j2.s_2 composer = (j2.s_2)o;
                final int changed = ((Number)o2).intValue();
                if (composer.O(changed & 0x1, (changed & 0x3) != 2)) {
                    final List list = (List)payload;
                    // Each list entry gets its own node: a0 starts it, k creates it with factory
                    // x3.g_2.c when S is set and k0 is used otherwise, t_2.s applies the hash, the
                    // content runs, and p(true) closes the node.
                    for (int size = list.size(), index = 0; index < size; ++index) {
                        final sf.e_2 content = (sf.e_2)list.get(index);
                        final int hashCode = Long.hashCode(composer.T);
                        x3.h_2.T.getClass();
                        final x3.f_2 factory = x3.g_2.c;
                        composer.a0();
                        if (composer.S) {
                            composer.k(factory);
                        }
                        else {
                            composer.k0();
                        }
                        j2.t_2.s(composer, hashCode, x3.g_2.g);
                        content.invoke(composer, 0);
                        composer.p(true);
                    }
                }
                else {
                    composer.R();
                }
                return unit;
            }
            case 4: {
                final String s = (String)o;
                final List list2 = (List)o2;
                // Both arguments are passed to tf.k_2.e with their labels before the payload's i
                // receives them.
                tf.k_2.e(s, "name");
                tf.k_2.e(list2, "values");
                ((l2_2)payload).i(s, list2);
                return unit;
            }
            case 3: {
                final String s2 = (String)o;
                final List list3 = (List)o2;
                tf.k_2.e(s2, "key");
                tf.k_2.e(list3, "values");
                ((ne.y_2)payload).i.i(s2, list3);
                return unit;
            }
            case 2: {
                final String s3 = (String)o;
                final String s4 = (String)o2;
                tf.k_2.e(s3, "key");
                tf.k_2.e(s4, "value");
                final List headerNames = ne.q_2.a;
                // A Content-Length pair is dropped. Any other key and value go through ca_2.a and
                // ca_2.b and are then appended to the e0.a2 builder held in the payload's c field.
                if (!s3.equals("Content-Length")) {
                    final a2 builder = (a2)((d0.m_2)payload).c;
                    builder.getClass();
                    ca_2.a(s3);
                    ca_2.b(s4, s3);
                    builder.a(s3, s4);
                }
                return unit;
            }
            case 1: {
                final String s5 = (String)o;
                final Iterable iterable = (List)o2;
                final BiDispatchLambda biDispatchLambda = (BiDispatchLambda)payload;
                tf.k_2.e(s5, "key");
                tf.k_2.e(iterable, "values");
                final List headerNames = ne.q_2.a;
                // Content-Length and Content-Type are skipped. A key listed in ce.k_2.a causes one
                // call per value to the nested BiDispatchLambda. Any other key causes a single
                // call with the values joined by ef.l_2.I using a comma separator.
                if (!"Content-Length".equals(s5) && !"Content-Type".equals(s5)) {
                    if (ce.k_2.a.contains(s5)) {
                        for (final String value : (Iterable<String>)iterable) {
                            biDispatchLambda.invoke(s5, value);
                        }
                    }
                    else {
                        biDispatchLambda.invoke(s5, ef.l_2.I(iterable, ",", null, null, null, 62));
                    }
                }
                return unit;
            }
            case 0: {
                final o0_2 initial = (o0_2)o;
                final o0_2 target = (o0_2)o2;
                final o0_2 postExit = o0_2.PostExit;
                boolean result = false;
                // Returns true only when both states are PostExit and the payload's a.d is false;
                // every other pair returns false.
                if (initial == postExit) {
                    if (target == postExit) {
                        if (!((a1_2)payload).a.d) {
                            result = true;
                        }
                        else {
                            result = false;
                        }
                    }
                }
                return result;
            }
        }
    }

    /**
     * kind becomes the branch selector i and content becomes the payload.
     */
    public BiDispatchLambda(final y3.a_2 content, final int i, final int kind) {
        super(2);
        this.i = kind;
        this.payload = content;
    }
}
