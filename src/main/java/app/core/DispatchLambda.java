/*
 * One-argument callable whose branch is chosen by kind, with payload cast to a different type in
 * each branch. Branches write ruler values from the insets listener into a placement scope, gather
 * alignment lines up a coordinator chain, and copy layer properties into a graphics scope. Others
 * clamp colour components, percent-encode a byte, or react to a completion cause by cancelling,
 * closing or resuming. Most branches return the unit df.z_2.a; the rest return a string, a
 * Boolean, a traversal action or a computed value.
 */
package app.core;

import app.core.a_2;
import app.core.i1_2;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.CancellationSignal;

import eg.o1_2;

import j2.s2_2;

import java.io.Closeable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import la.t8_2;

import v3.u1_2;
import v3.v1_2;
import v3.w1_2;
import v3.x1_2;

import x3.y1_2;

public final class DispatchLambda extends tf.l_2 implements sf.c_2
{
    /**
     * Branch selector for invoke; any value outside 0 to 28 falls to the default branch, which
     * casts payload to Resources.
     */
    public final int kind;
    public final Object payload;

    public DispatchLambda(final int kind, final Object payload) {
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final df.z_2 unit = df.z_2.a;
        final Object payload = this.payload;
        switch (kind) {
            default: {
                return y3.e0_2.c((e4.r_2)o, (Resources)payload);
            }
            case 28: {
                return ((y0.m_2)payload).a(((e4.r_2)o).g);
            }
            case 27: {
                final x3.j0_2 scope = (x3.j0_2)o;
                final y3.j_2 owner = (y3.j_2)payload;
                final y3.r_2 view = owner.j0;
                // Nothing is written unless the insets listener's a0.g() is above zero.
                if (view.getInsetsListener().a0.g() > 0) {
                    final y0.y_2 insetTypes = w1_2.a;
                    scope.U = true;
                    final x3.m0_2 measureScope = scope.X;
                    final v3.w_2 coordinates = measureScope.s0();
                    // While scope.V still holds the marker constant, it is filled from
                    // coordinates.a(0L) via t8_2.b and W takes the current size, so this happens
                    // only on the first pass.
                    if (t4.j_2.b(scope.V, 9223372034707292159L)) {
                        scope.V = t8_2.b(coordinates.a(0L));
                        scope.W = coordinates.L();
                    }
                    measureScope.w0().B0.b();
                    // The size packs width in the high 32 bits and height in the low 32: width 100
                    // and height 50 give (100L << 32) | 50, which unpacks back to 100 and 50.
                    final long size = coordinates.L();
                    final y0.k0_2 insetsByType = view.getInsetsListener().Z;
                    final int width = (int)(size >> 32);
                    final int height = (int)(size & 0xFFFFFFFFL);
                    // For each type, the rulers c and d receive insets h and i. The extra pairs f
                    // with j and g with k are written only when insets.b is true.
                    for (final u1_2 type : w1_2.b) {
                        final Object found = insetsByType.g(type);
                        tf.k_2.b(found);
                        final x1_2 insets = (x1_2)found;
                        w1_2.a(scope, ((v1_2)type).c, insets.h, width, height);
                        if ((Boolean)insets.b.getValue()) {
                            w1_2.a(scope, insets.f, insets.j, width, height);
                            w1_2.a(scope, insets.g, insets.k, width, height);
                        }
                        w1_2.a(scope, ((v1_2)type).d, insets.i, width, height);
                    }
                    final y0.g0_2 rectStates = view.getInsetsListener().b0;
                    // Rect i sets the four sides of ruler i, so rulers must have at least
                    // rectStates.b entries.
                    if (rectStates.i()) {
                        final v2.o_2 rulers = view.getInsetsListener().c0;
                        final Object[] rectArray = rectStates.a;
                        for (int count = rectStates.b, i = 0; i < count; ++i) {
                            final s2_2 rectState = (j2.x0_2)rectArray[i];
                            final v3.p_2 ruler = (v3.p_2)rulers.get(i);
                            final Rect rect = (Rect)rectState.getValue();
                            scope.a(ruler.b(), rect.left);
                            scope.a(ruler.d(), rect.top);
                            scope.a(ruler.c(), rect.right);
                            scope.a(ruler.a(), rect.bottom);
                        }
                    }
                }
                return unit;
            }
            case 26: {
                return ((c3.c0_2)o).S0(((c3.f_2)payload).a);
            }
            case 25: {
                final y0.l0 self = (y0.l0)payload;
                // Cases 25, 24 and 23 print the container itself, compared by reference, as
                // "(this)" and every other element with String.valueOf.
                if (o != self) {
                    return String.valueOf(o);
                }
                return "(this)";
            }
            case 24: {
                final y0.h0_2 self = (y0.h0_2)payload;
                if (o != self) {
                    return String.valueOf(o);
                }
                return "(this)";
            }
            case 23: {
                final y0.g0_2 self = (y0.g0_2)payload;
                if (o != self) {
                    return String.valueOf(o);
                }
                return "(this)";
            }
            case 22: {
                ((l2.e_2)payload).c((x2.p_2)o);
                return true;
            }
            case 21: {
                final x3.a_2 owner = (x3.a_2)o;
                final x3.f0_2 lines = (x3.f0_2)payload;
                // An owner whose R() is Integer.MAX_VALUE is skipped. Otherwise A runs first when
                // d().b is set, then each entry of d().i is added at the owner's u() coordinator.
                if (owner.R() != Integer.MAX_VALUE) {
                    if (owner.d().b) {
                        owner.A();
                    }
                    for (final Map.Entry entry : (Set<Map.Entry>)owner.d().i.entrySet()) {
                        x3.f0_2.a(lines, (v3.a_2)entry.getKey(), ((Number)entry.getValue()).intValue(), owner.u());
                    }
                    x3.d1_2 coordinator = owner.u().k0;
                    tf.k_2.b(coordinator);
                    // Walks the k0 chain until it reaches lines.a's u(), re-adding each
                    // coordinator's lines at that coordinator; the chain must reach that
                    // coordinator.
                    while (!coordinator.equals(((x3.a_2)lines.a).u())) {
                        for (final v3.a_2 line : (Set<v3.a_2>)lines.b(coordinator).keySet()) {
                            x3.f0_2.a(lines, line, lines.c(coordinator, line), coordinator);
                        }
                        coordinator = coordinator.k0;
                        tf.k_2.b(coordinator);
                    }
                }
                return unit;
            }
            case 20: {
                final d3.c_2 state = (d3.c_2)o;
                final x2.q_2 node = (w4.p_2)payload;
                // Only a node with h0 set starts eg.z_2.v, which receives node.z0() and an ig.f_2
                // holding the node and the state.
                if (node.h0) {
                    eg.z_2.v(node.z0(), null, null, new ig.f_2(node, state, null, 10), 3);
                }
                return unit;
            }
            case 19: {
                final t4.c_2 value = (t4.c_2)o;
                ((x3.e0_2)payload).b0(value);
                return unit;
            }
            case 18: {
                final Throwable cause = (Throwable)o;
                final r3.h0_2 owner = (r3.h0_2)payload;
                // The waiter receives the cause and is then cleared, so a second call finds null
                // and only clears W again.
                final eg.g_2 waiter = owner.W;
                if (waiter != null) {
                    waiter.g(cause);
                }
                owner.W = null;
                return unit;
            }
            case 17: {
                final byte byteValue = ((Number)o).byteValue();
                final StringBuilder sb = (StringBuilder)payload;
                // Byte 32 becomes "%20". A byte in neither ne.a_2.a nor ne.a_2.c is replaced by
                // ne.a_2.a(byte). A byte in either set is appended as a single char.
                if (byteValue == 32) {
                    sb.append("%20");
                }
                else if (!ne.a_2.a.contains(byteValue) && !ne.a_2.c.contains(byteValue)) {
                    sb.append(ne.a_2.a(byteValue));
                }
                else {
                    sb.append((char)byteValue);
                }
                return unit;
            }
            case 16: {
                final k3.d0_2 event = (k3.d0_2)o;
                final k3.c_2 target = (k3.c_2)payload;
                // g runs on the target first, then the optional listener i receives the same
                // event.
                target.g(event);
                final sf.c_2 listener = target.i;
                if (listener != null) {
                    listener.invoke(event);
                }
                return unit;
            }
            case 15: {
                final Throwable cause = (Throwable)o;
                // A null cause leaves continuation b untouched; a non-null cause resumes it with
                // df.a_2.b(cause).
                if (cause != null) {
                    ((io.ktor.utils.io.jvm.javaio.b_2)payload).b.resumeWith(df.a_2.b(cause));
                }
                return unit;
            }
            case 14: {
                final g3.d_2 drawScope = (g3.d_2)o;
                final h3.b_2 owner = (h3.b_2)payload;
                final e3.j_2 outline = owner.l;
                // When n and w are set and an outline exists, the canvas state is saved with x, d
                // applies the outline, and c draws. The finally block restores the state through
                // a_2.t even if c throws. Otherwise c draws directly.
                if (owner.n && owner.w && outline != null) {
                    final androidx.lifecycle.v0_2 context = drawScope.C();
                    final long saved = context.x();
                    context.m().j();
                    try {
                        ((androidx.lifecycle.v0_2)((i1_2)context.V).V).m().d(outline);
                        owner.c(drawScope);
                    }
                    finally {
                        a_2.t(context, saved);
                    }
                }
                else {
                    owner.c(drawScope);
                }
                return unit;
            }
            case 13: {
                final Throwable cause = (Throwable)o;
                ((eg.c0_2)payload).i(null);
                return unit;
            }
            case 12: {
                final Throwable cause = (Throwable)o;
                final o1_2 request = (o1_2)payload;
                // A non-null cause is logged and the request is failed with an "Engine failed"
                // exception wrapping it. A null cause logs completion and calls j0.
                if (cause != null) {
                    final StringBuilder message = new StringBuilder("Cancelling request because engine Job failed with error: ");
                    message.append(cause);
                    fe.b0_2.a.d(message.toString());
                    request.i(eg.z_2.a("Engine failed", cause));
                }
                else {
                    fe.b0_2.a.d("Cancelling request because engine Job completed");
                    request.j0();
                }
                return unit;
            }
            // Appends the Float produced by the payload to the list and returns true.
            case 11: {
                ((List)o).add((Float)((m1.r0_2)payload).invoke());
                return true;
            }
            case 10: {
                e4.x_2.c((e4.z_2)o, ((e4.j_2)payload).a);
                return unit;
            }
            case 9: {
                final e3.g0_2 graphics = (e3.g0_2)o;
                final e3.j0_2 layer = (e3.j0_2)payload;
                // Most properties go through setters. m0 and s0 are compared first, and when a
                // value differs, bit 2048 or 524288 is ORed into U before the field is written.
                graphics.g(layer.i0);
                graphics.j(layer.j0);
                graphics.d(layer.k0);
                graphics.l(layer.l0_2);
                final float floatValue = layer.m0;
                if (graphics.b0 != floatValue) {
                    graphics.U |= 2048;
                    graphics.b0 = floatValue;
                }
                graphics.s(layer.n0);
                graphics.m(layer.o0);
                graphics.f(layer.p0);
                graphics.e(layer.q0);
                graphics.r(layer.r0);
                final int intValue = layer.s0;
                if (graphics.i0 != intValue) {
                    graphics.U |= 524288;
                    graphics.i0 = intValue;
                }
                return unit;
            }
            case 8: {
                final Throwable cause = (Throwable)o;
                ((zg.i)payload).d();
                return unit;
            }
            case 7: {
                final Throwable cause = (Throwable)o;
                final o8.n_2 resource = (o8.n_2)payload;
                // A null resource is allowed and skipped.
                if (resource != null) {
                    resource.close();
                }
                return unit;
            }
            case 6: {
                // Only a non-null cause cancels the signal.
                if ((Throwable)o != null) {
                    ((CancellationSignal)payload).cancel();
                }
                return unit;
            }
            case 5: {
                final Throwable cause = (Throwable)o;
                // The value comes from the payload's X. An eg.s0_2 gets its own close, another
                // Closeable gets the standard close, and any other value is left as is.
                final eg.s_2 value = (eg.s_2)((de.f_2)(ce.d_2)payload).X.getValue();
                try {
                    if (value instanceof eg.s0_2) {
                        ((eg.s0_2)value).close();
                    }
                    else if (value instanceof Closeable) {
                        ((Closeable)value).close();
                    }
                }
                catch (Throwable ignored) {
                    // failures while closing are ignored
                }
                return unit;
            }
            case 4: {
                // On a non-null cause, the client's c0 receives le.b_2.e through y.
                if ((Throwable)o != null) {
                    ((zd.c_2)payload).c0.y(le.b_2.e);
                }
                return unit;
            }
            case 3: {
                final e3.g0_2 graphics = (e3.g0_2)o;
                final b3.m_2 values = (b3.m_2)payload;
                final float factor = e1.f_2.d;
                // l gets g0.b() multiplied by e1.f_2.d, and the payload's a to d are copied
                // through m, f, e and r.
                graphics.l(graphics.g0.b() * factor);
                graphics.m(values.a);
                graphics.f(values.b);
                graphics.e(values.c);
                graphics.r(values.d);
                return unit;
            }
            case 2: {
                final a3.f_2 node = (a3.f_2)o;
                // A node whose U.h0 is false is skipped with its subtree. Otherwise a child j0, if
                // present, is visited by a fresh kind-2 lambda, and its descendants are visited
                // through x3.l_2.A when that returns ContinueTraversal. j0 and i0 are then
                // cleared.
                if (!node.U.h0) {
                    return y1_2.SkipSubtreeAndContinueTraversal;
                }
                final a3.f_2 child = node.j0;
                final y1_2 traversal = y1_2.ContinueTraversal;
                if (child != null) {
                    final i1_2 holder = (i1_2)payload;
                    final DispatchLambda visitor = new DispatchLambda(2, holder);
                    if (visitor.invoke(child) == traversal) {
                        x3.l_2.A(child, visitor);
                    }
                }
                node.j0 = null;
                node.i0 = null;
                return traversal;
            }
            case 1: {
                final b1.s_2 vector = (b1.s_2)o;
                // b and a are clamped to [0, 1] and c and d to [-0.5, 0.5], so b = 1.2 and c =
                // -0.7 become 1.0 and -0.5. The result is built in f3.d_2.x and converted with the
                // payload.
                float bValue = vector.b;
                if (bValue < 0.0f) {
                    bValue = 0.0f;
                }
                if (bValue > 1.0f) {
                    bValue = 1.0f;
                }
                float cValue = vector.c;
                if (cValue < -0.5f) {
                    cValue = -0.5f;
                }
                if (cValue > 0.5f) {
                    cValue = 0.5f;
                }
                float dValue = vector.d;
                if (dValue < -0.5f) {
                    dValue = -0.5f;
                }
                if (dValue > 0.5f) {
                    dValue = 0.5f;
                }
                float aValue = vector.a;
                if (aValue < 0.0f) {
                    aValue = 0.0f;
                }
                if (aValue > 1.0f) {
                    aValue = 1.0f;
                }
                return new e3.s_2(e3.s_2.a(e3.y_2.b(bValue, cValue, dValue, aValue, f3.d_2.x), (f3.c_2)payload));
            }
            case 0: {
                // Returns tf.k_2.a applied to the argument and the payload.
                return tf.k_2.a(o, payload);
            }
        }
    }

    /**
     * Fixes kind 4 with client as the payload.
     */
    public DispatchLambda(final zd.c_2 client, final ke.b_2 attribute) {
        super(1);
        this.kind = 4;
        this.payload = client;
    }
}
