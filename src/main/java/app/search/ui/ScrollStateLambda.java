/*
 * Runs one of three branches chosen by variant, each built around the one held state object.
 * Variant 0 and the default take a composer and an Integer bitmask and emit content through the
 * composer. Variant 1 takes two t4.k_2 rectangles and writes a packed pair of fractions into the
 * state. In the default branch, the state's current value is itself invoked as the content.
 */
package app.search.ui;

import df.z_2;

import e3.l0;
import e3.y_2;

import e4.p_2;

import f2.b1_2;
import f2.f3_2;
import f2.q0_2;

import j2.l1_2;
import j2.s_2;
import j2.t_2;
import j2.x0_2;

import x2.o_2;
import x2.r_2;

public final class ScrollStateLambda implements sf.e_2 {
    public final int variant;
    public final x0_2 state;

    public ScrollStateLambda(x0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = variant;
        j2.g_2 empty = j2.n_2.a;
        boolean fallback = false;
        z_2 unit = z_2.a;
        x0_2 targetState = state;
        switch (kind) {
            case 0:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.O(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // StateAction variant 1 over targetState is created once, when L returns
                        // the sentinel, and stored with h0. It is then passed to b1_2.k with
                        // SearchScreenKt.buttonContent.
                        Object remembered = composer.L();
                        if (remembered == empty) {
                            remembered = new StateAction(targetState, 1);
                            composer.h0(remembered);
                        }
                        b1_2.k((sf.a_2) remembered, null, false, null, null, null, SearchScreenKt.buttonContent, composer, 805306374, 510);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 1:
                {
                    t4.k_2 bounds = (t4.k_2) obj;
                    t4.k_2 viewport = (t4.k_2) obj2;
                    float spacing = f3_2.a;
                    int viewportLeft = viewport.a;
                    int viewportBottom = viewport.d;
                    int viewportRight = viewport.c;
                    int viewportTop = viewport.b;
                    int right = bounds.c;
                    int top = bounds.b;
                    int bottom = bounds.d;
                    int left = bounds.a;
                    // Position of the centre of the overlapping area, relative to the viewport size.
                    float fractionY = 1.0F;
                    float fractionX;
                    // Horizontal cases: bounds ending at or before viewportLeft give 0, bounds
                    // starting at or after viewportRight give 1, and a zero viewport.c() gives 0
                    // rather than dividing by zero. Otherwise the overlap midpoint uses integer
                    // division before the float divide. For example, viewport 0 to 100 with c()
                    // 100 and bounds 50 to 150 give (100 + 50) / 2 = 75, so 0.75.
                    if (viewportLeft < right) {
                        if (viewportRight <= left) {
                            fractionX = 1.0F;
                        } else if (viewport.c() != 0) {
                            int max = Math.max(left, viewportLeft);
                            fractionX = (float) ((Math.min(bounds.c, viewportRight) + max) / 2 - viewportLeft) / viewport.c();
                        } else {
                            fractionX = 0.0F;
                        }
                    } else {
                        fractionX = 0.0F;
                    }
                    // Vertical cases mirror the horizontal ones, except that bounds starting at or
                    // after viewportBottom leave fractionY at its starting 1. With viewport top 0,
                    // bottom 200, b() 200 and bounds 20 to 60: (60 + 20) / 2 = 40, so 0.2.
                    if (viewportTop < bottom) {
                        if (viewportBottom > top) {
                            if (viewport.b() != 0) {
                                int max = Math.max(top, viewportTop);
                                fractionY = (float) ((Math.min(bottom, viewportBottom) + max) / 2 - viewportTop) / viewport.b();
                            } else {
                                fractionY = 0.0F;
                            }
                        }
                    } else {
                        fractionY = 0.0F;
                    }
                    // The two fractions are packed by y_2.h and stored as an l0 in targetState,
                    // replacing its previous value.
                    long packed = y_2.h(fractionX, fractionY);
                    targetState.setValue(new l0(packed));
                    return unit;
                }
            default:
                {
                    s_2 composer = (s_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.L();
                        if (remembered == empty) {
                            // q0_2(8) is made once and reused as the properties passed with false
                            // to p_2.a.
                            remembered = new q0_2(8);
                            composer.h0(remembered);
                        }
                        sf.c_2 properties = (sf.c_2) remembered;
                        r_2 boxModifier = p_2.a(o_2.a, false, properties);
                        v3.q0_2 boxPolicy = j1.l_2.d(x2.c_2.U, false);
                        int hashCode = Long.hashCode(composer.T);
                        l1_2 localScope = composer.l();
                        r_2 materialized = x2.a_2.c(composer, boxModifier);
                        x3.h_2.T.getClass();
                        x3.f_2 nodeFactory = x3.g_2.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        t_2.A(composer, boxPolicy, x3.g_2.f);
                        t_2.A(composer, localScope, x3.g_2.e);
                        x3.e_2 setHash = x3.g_2.g;
                        if (composer.S || !tf.k_2.a(composer.L(), hashCode)) {
                            a1.a_2.q(hashCode, composer, hashCode, setHash);
                        }
                        t_2.A(composer, materialized, x3.g_2.d);
                        ((sf.e_2) targetState.getValue()).invoke(composer, 0);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }
}
