/*
 * Provides many small UI bodies behind one three-argument function, and the index given at
 * construction picks which body runs. invoke switches on that index and casts its three Object
 * arguments to the types the chosen case expects. Most cases read a scope, a composer and change
 * bits, draw something, and return Unit. Cases 10 and 11 instead read a layout scope, a measurable
 * and constraints, and return a measure result. Three vector icons are built on first use and kept
 * in static fields that later calls reuse. Cases 23 and 24 delegate to two private helpers.
 */
package app.search.ui;

import app.core.j0_2;

import app.settings.ComponentsKt;
import app.settings.Contributor;
import app.settings.OpenLinkAction;

import d1.q_2;

import df.Unit;

import e0.a2;

import e3.f0_2;
import e3.k0_2;
import e3.y_2;

import e4.p_2;

import ef.EmptyMap;

import f2.a1_2;
import f2.d2;
import f2.f5_2;
import f2.g5_2;
import f2.i6_2;
import f2.j2_2;
import f2.t7_2;
import f2.u7_2;
import f2.y5_2;
import f2.y6_2;
import f2.z0_2;

import app.ui.settings.l0;

import j1.a0_2;
import j1.h1_2;
import j1.j1_2;
import j1.k1_2;
import j1.n1_2;

import j2.l1_2;
import j2.s2_2;
import j2.s_2;
import j2.t2_2;
import j2.x0_2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import k3.i0_2;

import app.barcode.r1_2;
import app.barcode.u1_2;
import app.barcode.x1_2;

import app.camera.ScanScreenKt;

import sf.Function0;
import sf.Function1;
import sf.Function2;
import sf.Function3;

import tf.Intrinsics;

import v3.f1_2;
import v3.p0_2;
import v3.q0_2;
import v3.s0_2;

import x2.o_2;
import x2.r_2;

import y3.c1_2;
import y3.o0_2;

/**
 * Index is final and only the constructors set it, so an instance runs the same branch for its
 * whole life, and two instances with equal index run identical code.
 */
public final class ScreenLambda implements Function3 {

	// Selects which composable body invoke() runs.
	public final int index;

	/**
	 * No range check is made here, so a wrong index shows up only later, as the default branch or
	 * as a ClassCastException in the casts.
	 */
	public ScreenLambda(int index) {
		this.index = index;
	}

	// "View Previous Extracts" button content with the History icon.
	private final Object historyButtonContent(Object receiver, Object composerArg, Object changedArg) {
		// These casts throw ClassCastException if invoke is reached with arguments meant for
		// another index, so callers must pair the index with matching argument types.
		k1_2 $this$FilledTonalButton = (k1_2) receiver;
		s_2 $composer = (s_2) composerArg;
		int $changed = (Integer) changedArg;
		Intrinsics.checkNotNullParameter($this$FilledTonalButton, "$this$FilledTonalButton");
		// The body draws only when O returns true. Its second argument is false only when $changed
		// masked with 0x11 equals 16. For example, 16 & 0x11 = 16 gives false, while 17 & 0x11 =
		// 17 gives true.
		if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
			// x1_2.a keeps the built icon between calls, so the path code below runs only while
			// that field is still null, and the result is stored right after.
			k3.f_2 historyIcon = x1_2.a;
			if (historyIcon == null) {
				// The coordinates that follow are fixed vector path data; each d() call closes one
				// sub-path. Edit them only to change the drawn shape.
				k3.e_2 builder = new k3.e_2("Filled.History", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
				int defaultFillType = i0_2.a;
				k0_2 fill = new k0_2(e3.s_2.b);
				a2 path = new a2(2);
				path.o(13.0F, 3.0F);
				path.g(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
				path.m(1.0F, 12.0F);
				path.n(3.89F, 3.89F);
				path.n(0.07F, 0.14F);
				path.m(9.0F, 12.0F);
				path.m(6.0F, 12.0F);
				path.g(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
				path.q(7.0F, 3.13F, 7.0F, 7.0F);
				path.q(-3.13F, 7.0F, -7.0F, 7.0F);
				path.g(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
				path.n(-1.42F, 1.42F);
				path.f(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
				path.g(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
				path.q(-4.03F, -9.0F, -9.0F, -9.0F);
				path.d();
				path.o(12.0F, 8.0F);
				path.v(5.0F);
				path.n(4.28F, 2.54F);
				path.n(0.72F, -1.21F);
				path.n(-3.5F, -2.08F);
				path.m(13.5F, 8.0F);
				path.m(12.0F, 8.0F);
				path.d();
				// The collected path list path.a is attached to the builder with the solid fill,
				// and builder.c() then yields the icon that is cached in x1_2.a.
				k3.e_2.b(builder, path.a, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 14336);
				historyIcon = builder.c();
				x1_2.a = historyIcon;
			}
			o_2 modifier = o_2.a;
			// Children are emitted in order: the icon with the History description sized through
			// n1_2.f with 18, an 8 spacer through j1.b_2.f, then the label.
			j2_2.b(historyIcon, "History", n1_2.f(modifier, 18), 0L, $composer, 432, 8);
			j1.b_2.f($composer, n1_2.f(modifier, 8));
			y6_2.b("View Previous Extracts", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
					6, 0, 262142);
		} else {
			$composer.R();
		}
		return Unit.INSTANCE;
	}

	// "Barcodes Detected" section header with the QR code icon.
	private final Object barcodesHeaderItem(Object receiver, Object composerArg, Object changedArg) {
		l1.c_2 $this$item = (l1.c_2) receiver;
		s_2 $composer = (s_2) composerArg;
		int $changed = (Integer) changedArg;
		Intrinsics.checkNotNullParameter($this$item, "$this$item");
		if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
			// The same build-once pattern as the history icon, cached in ka.a2.a instead; the many
			// short closed sub-paths form a single icon.
			k3.f_2 qrCodeIcon = ka.a2.a;
			if (qrCodeIcon == null) {
				k3.e_2 builder = new k3.e_2("Filled.QrCode2", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
				int defaultFillType = i0_2.a;
				k0_2 fill = new k0_2(e3.s_2.b);
				a2 path = new a2(2);
				path.o(15.0F, 21.0F);
				path.l(-2.0F);
				path.v(-2.0F);
				path.l(2.0F);
				path.u(21.0F);
				path.d();
				path.o(13.0F, 14.0F);
				path.l(-2.0F);
				path.v(5.0F);
				path.l(2.0F);
				path.u(14.0F);
				path.d();
				path.o(21.0F, 12.0F);
				path.l(-2.0F);
				path.v(4.0F);
				path.l(2.0F);
				path.u(12.0F);
				path.d();
				path.o(19.0F, 10.0F);
				path.l(-2.0F);
				path.v(2.0F);
				path.l(2.0F);
				path.u(10.0F);
				path.d();
				path.o(7.0F, 12.0F);
				path.k(5.0F);
				path.v(2.0F);
				path.l(2.0F);
				path.u(12.0F);
				path.d();
				path.o(5.0F, 10.0F);
				path.k(3.0F);
				path.v(2.0F);
				path.l(2.0F);
				path.u(10.0F);
				path.d();
				path.o(12.0F, 5.0F);
				path.l(2.0F);
				path.u(3.0F);
				path.l(-2.0F);
				path.u(5.0F);
				path.d();
				path.o(4.5F, 4.5F);
				path.v(3.0F);
				path.l(3.0F);
				path.v(-3.0F);
				path.k(4.5F);
				path.d();
				path.o(9.0F, 9.0F);
				path.k(3.0F);
				path.u(3.0F);
				path.l(6.0F);
				path.u(9.0F);
				path.d();
				path.o(4.5F, 16.5F);
				path.v(3.0F);
				path.l(3.0F);
				path.v(-3.0F);
				path.k(4.5F);
				path.d();
				path.o(9.0F, 21.0F);
				path.k(3.0F);
				path.v(-6.0F);
				path.l(6.0F);
				path.u(21.0F);
				path.d();
				path.o(16.5F, 4.5F);
				path.v(3.0F);
				path.l(3.0F);
				path.v(-3.0F);
				path.k(16.5F);
				path.d();
				path.o(21.0F, 9.0F);
				path.l(-6.0F);
				path.u(3.0F);
				path.l(6.0F);
				path.u(9.0F);
				path.d();
				path.o(19.0F, 19.0F);
				path.v(-3.0F);
				path.n(-4.0F, 0.0F);
				path.v(2.0F);
				path.l(2.0F);
				path.v(3.0F);
				path.l(4.0F);
				path.v(-2.0F);
				path.k(19.0F);
				path.d();
				path.o(17.0F, 12.0F);
				path.n(-4.0F, 0.0F);
				path.v(2.0F);
				path.l(4.0F);
				path.u(12.0F);
				path.d();
				path.o(13.0F, 10.0F);
				path.k(7.0F);
				path.v(2.0F);
				path.l(2.0F);
				path.v(2.0F);
				path.l(2.0F);
				path.v(-2.0F);
				path.l(2.0F);
				path.u(10.0F);
				path.d();
				path.o(14.0F, 9.0F);
				path.u(7.0F);
				path.l(-2.0F);
				path.u(5.0F);
				path.l(-2.0F);
				path.v(4.0F);
				path.m(14.0F, 9.0F);
				path.d();
				path.o(6.75F, 5.25F);
				path.l(-1.5F);
				path.v(1.5F);
				path.l(1.5F);
				path.u(5.25F);
				path.d();
				path.o(6.75F, 17.25F);
				path.l(-1.5F);
				path.v(1.5F);
				path.l(1.5F);
				path.u(17.25F);
				path.d();
				path.o(18.75F, 5.25F);
				path.l(-1.5F);
				path.v(1.5F);
				path.l(1.5F);
				path.u(5.25F);
				path.d();
				k3.e_2.b(builder, path.a, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 14336);
				qrCodeIcon = builder.c();
				ka.a2.a = qrCodeIcon;
			}
			// The finished icon and the title go to ScanScreenKt.sectionHeader, so this header's
			// layout and styling are decided there rather than here.
			ScanScreenKt.sectionHeader(qrCodeIcon, "Barcodes Detected", $composer, 48);
		} else {
			$composer.R();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Every case returns directly, so there is no fallthrough. Composable cases return Unit, and
	 * cases 10 and 11 return the value of $this$layout.o.
	 */
	@Override
	public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
		// These values are read once before the switch and shared by the cases. emptyMap goes into
		// the layout results, rectangleShape into background calls, emptyMarker is the sentinel
		// that remembered slots are compared against, and modifier is the base chain o_2.a that
		// cases extend.
		int selected = index;
		EmptyMap emptyMap = EmptyMap.INSTANCE;
		f0_2 rectangleShape = y_2.b;
		j2.g_2 emptyMarker = j2.n_2.a;
		o_2 modifier = o_2.a;
		Unit unit = Unit.INSTANCE;
		switch (selected) {
			case 0: {
				// Red swipe-to-dismiss background with a delete icon.
				k1_2 $this$SwipeToDismissBox = (k1_2) receiver;
				s_2 $composer = (s_2) composerArg;
				int $changed = (Integer) changedArg;
				Intrinsics.checkNotNullParameter($this$SwipeToDismissBox, "$this$SwipeToDismissBox");
				// If O returns false, the else branch calls R and nothing is emitted for this
				// pass.
				if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
					a0_2 fillMaxSize = n1_2.b;
					t2_2 localColors = a1_2.a;
					// The background modifier fills the area using color field y of the color
					// local a1_2.a and shape field c of g5_2.a, then adds padding 20 through
					// j1.b_2.r.
					r_2 backgroundModifier = j1.b_2.r(q_2.e(fillMaxSize, ((z0_2) $composer.j(localColors)).y,
							((f5_2) $composer.j(g5_2.a)).c), 20, 0.0F, 2);
					q0_2 measurePolicy = j1.l_2.d(x2.c_2.Z, false);
					int compositeKey = Long.hashCode($composer.T);
					l1_2 localMap = $composer.l();
					r_2 materialized = x2.a_2.c($composer, backgroundModifier);
					x3.h_2.T.getClass();
					x3.f_2 nodeFactory = x3.g_2.b;
					// Node emission order: a0 starts the node; the factory is passed to k when
					// $composer.S is true, otherwise k0 is called. Then the five j2.t_2 setters
					// run in turn for measure policy, local map, composite key, attach hook and
					// modifier. Children must come after these and before p(true).
					$composer.a0();
					if ($composer.S) {
						$composer.k(nodeFactory);
					} else {
						$composer.k0();
					}
					j2.t_2.A($composer, measurePolicy, x3.g_2.f);
					j2.t_2.A($composer, localMap, x3.g_2.e);
					j2.t_2.s($composer, compositeKey, x3.g_2.g);
					j2.t_2.w($composer, x3.g_2.h);
					j2.t_2.A($composer, materialized, x3.g_2.d);
					// The delete icon follows the same build-once pattern, cached in u1_2.a.
					k3.f_2 deleteIcon = u1_2.a;
					if (deleteIcon == null) {
						k3.e_2 builder = new k3.e_2("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
						int defaultFillType = i0_2.a;
						k0_2 fill = new k0_2(e3.s_2.b);
						a2 path = new a2(2);
						path.o(6.0F, 19.0F);
						path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
						path.l(8.0F);
						path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
						path.u(7.0F);
						path.k(6.0F);
						path.v(12.0F);
						path.d();
						path.o(19.0F, 4.0F);
						path.l(-3.5F);
						path.n(-1.0F, -1.0F);
						path.l(-5.0F);
						path.n(-1.0F, 1.0F);
						path.k(5.0F);
						path.v(2.0F);
						path.l(14.0F);
						path.u(4.0F);
						path.d();
						k3.e_2.b(builder, path.a, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 14336);
						deleteIcon = builder.c();
						u1_2.a = deleteIcon;
					}
					// The icon tint is color field z of the same color local whose field y paints
					// the background, so both follow the current color set.
					j2_2.b(deleteIcon, "Delete", null, ((z0_2) $composer.j(localColors)).z, $composer, 48, 4);
					// Every case that calls a0 calls p(true) once per a0, and the pairs are
					// nested. Removing one unbalances the node structure.
					$composer.p(true);
				} else {
					$composer.R();
				}
				return unit;
			}
			case 1: {
				k1_2 $this$TextButton = (k1_2) receiver;
				s_2 $composer = (s_2) composerArg;
				int $changed = (Integer) changedArg;
				Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
				if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
					// The label takes color field w of a1_2.a, while the Cancel and Dismiss labels
					// pass 0L in that position.
					y6_2.b("Delete All", null, ((z0_2) $composer.j(a1_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false,
							0, 0, null, $composer, 6, 0, 262138);
				} else {
					$composer.R();
				}
				return unit;
			}
			case 2: {
				k1_2 $this$TextButton = (k1_2) receiver;
				s_2 $composer = (s_2) composerArg;
				int $changed = (Integer) changedArg;
				Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
				if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
					y6_2.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0,
							262142);
				} else {
					$composer.R();
				}
				return unit;
			}
			case 3: {
				e1.c_2 contentScope = (e1.c_2) receiver;
				s_2 $composer = (s_2) composerArg;
				int $dirty = (Integer) changedArg;
				// The two bits masked by 6 are filled in only when both are zero: 4 if
				// f(contentScope) returns true, otherwise 2. For example, $dirty 0 with f false
				// becomes 2; then 2 & 0x13 = 2, which is not 18, so the box is drawn.
				if (($dirty & 6) == 0) {
					$dirty |= $composer.f(contentScope) ? 4 : 2;
				}
				if ($composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
					// The modifier chain is: padding through j1.b_2.r with e1.f_2.l, n1_2.a, size
					// via n1_2.c with e1.f_2.k, then a background of contentScope.c with
					// rectangleShape. The result is handed to j1.l_2.a.
					j1.l_2.a(q_2.e(n1_2.c(j1.b_2.r(modifier, 0.0F, e1.f_2.l, 1).d(n1_2.a), e1.f_2.k), contentScope.c,
							rectangleShape), $composer, 0);
				} else {
					$composer.R();
				}
				return unit;
			}
			case 4: {
				j0_2 animatedScope = (j0_2) receiver;
				s_2 $composer = (s_2) composerArg;
				((Integer) changedArg).getClass();
				// The group opened by W is closed by p(false) straight away, before the remembered
				// slot is read.
				$composer.W(1575598419);
				$composer.p(false);
				// The slot is filled with j2.t_2.u(null) only while it still equals emptyMarker,
				// so later passes get back the same state object.
				Object remembered = $composer.L();
				if (remembered == emptyMarker) {
					remembered = j2.t_2.u(null);
					$composer.h0(remembered);
				}
				s2_2 contentState = (x0_2) remembered;
				q0_2 measurePolicy = j1.l_2.d(x2.c_2.Y, false);
				// Here the key comes from j2.t_2.q, whereas cases 0, 9, 14, 17 and 18 hash
				// $composer.T.
				int compositeKey = j2.t_2.q($composer);
				l1_2 localMap = $composer.l();
				r_2 materialized = x2.a_2.c($composer, modifier);
				x3.h_2.T.getClass();
				x3.f_2 nodeFactory = x3.g_2.b;
				$composer.a0();
				if ($composer.S) {
					$composer.k(nodeFactory);
				} else {
					$composer.k0();
				}
				j2.t_2.A($composer, measurePolicy, x3.g_2.f);
				j2.t_2.A($composer, localMap, x3.g_2.e);
				x3.e_2 setCompositeKey = x3.g_2.g;
				// The composite key is written only on a first pass (S true) or when the stored
				// value differs, so an unchanged key causes no write.
				if ($composer.S || !Intrinsics.areEqual($composer.L(), compositeKey)) {
					a1.a_2.q(compositeKey, $composer, compositeKey, setCompositeKey);
				}
				j2.t_2.A($composer, materialized, x3.g_2.d);
				// When content is null, a group is opened and nothing else is emitted. Otherwise
				// content runs with change bits 0. Both branches open a W group that p(false)
				// below closes, and p(true) then ends the node.
				Function2 content = (Function2) contentState.getValue();
				if (content == null) {
					$composer.W(1057226794);
				} else {
					$composer.W(1003935415);
					content.invoke($composer, 0);
				}
				$composer.p(false);
				$composer.p(true);
				return unit;
			}
			case 5: {
				j0_2 animatedScope = (j0_2) receiver;
				s_2 $composer = (s_2) composerArg;
				((Integer) changedArg).getClass();
				// This case matches case 4 except for the group keys, so a change to one should be
				// made to the other too.
				$composer.W(-1218883371);
				$composer.p(false);
				Object remembered = $composer.L();
				if (remembered == emptyMarker) {
					remembered = j2.t_2.u(null);
					$composer.h0(remembered);
				}
				s2_2 contentState = (x0_2) remembered;
				q0_2 measurePolicy = j1.l_2.d(x2.c_2.Y, false);
				int compositeKey = j2.t_2.q($composer);
				l1_2 localMap = $composer.l();
				r_2 materialized = x2.a_2.c($composer, modifier);
				x3.h_2.T.getClass();
				x3.f_2 nodeFactory = x3.g_2.b;
				$composer.a0();
				if ($composer.S) {
					$composer.k(nodeFactory);
				} else {
					$composer.k0();
				}
				j2.t_2.A($composer, measurePolicy, x3.g_2.f);
				j2.t_2.A($composer, localMap, x3.g_2.e);
				x3.e_2 setCompositeKey = x3.g_2.g;
				if ($composer.S || !Intrinsics.areEqual($composer.L(), compositeKey)) {
					a1.a_2.q(compositeKey, $composer, compositeKey, setCompositeKey);
				}
				j2.t_2.A($composer, materialized, x3.g_2.d);
				Function2 content = (Function2) contentState.getValue();
				if (content == null) {
					$composer.W(1761514291);
				} else {
					$composer.W(472465038);
					content.invoke($composer, 0);
				}
				$composer.p(false);
				$composer.p(true);
				return unit;
			}
			case 6: {
				k1_2 rowScope = (k1_2) receiver;
				s_2 $composer = (s_2) composerArg;
				int $changed = (Integer) changedArg;
				// This row scope emits nothing; the only work is calling R when O returns false.
				// Case 7 is identical.
				if (!$composer.O($changed & 1, ($changed & 0x11) != 16)) {
					$composer.R();
				}
				return unit;
			}
			case 7: {
				k1_2 rowScope = (k1_2) receiver;
				s_2 $composer = (s_2) composerArg;
				int $changed = (Integer) changedArg;
				if (!$composer.O($changed & 1, ($changed & 0x11) != 16)) {
					$composer.R();
				}
				return unit;
			}
			case 8: {
				y5_2 snackbarData = (y5_2) receiver;
				s_2 $composer = (s_2) composerArg;
				int $dirty = (Integer) changedArg;
				if (($dirty & 6) == 0) {
					$dirty |= $composer.f(snackbarData) ? 4 : 2;
				}
				if ($composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
					// Only the bits under 0xe of $dirty, which were filled in from f(snackbarData)
					// above, are forwarded to i6_2.c.
					i6_2.c(snackbarData, null, null, 0L, 0L, 0L, 0L, 0L, $composer, $dirty & 0xe);
				} else {
					$composer.R();
				}
				return unit;
			}
			case 9: {
				j0_2 animatedScope = (j0_2) receiver;
				s_2 $composer = (s_2) composerArg;
				((Integer) changedArg).getClass();
				// f2.q0_2(4) is created once and then reused from the slot, so e4.c_2 receives the
				// same properties function on every pass.
				Object remembered = $composer.L();
				if (remembered == emptyMarker) {
					remembered = new f2.q0_2(4);
					$composer.h0(remembered);
				}
				Function1 semanticsProperties = (Function1) remembered;
				AtomicInteger lastIdentifier = p_2.a;
				e4.c_2 semanticsModifier = new e4.c_2(semanticsProperties);
				// The row policy comes from j1.h_2.a and x2.c_2.d0, and the semantics modifier is
				// materialized onto this row's node.
				j1_2 rowPolicy = h1_2.a(j1.h_2.a, x2.c_2.d0, $composer, 0);
				int compositeKey = Long.hashCode($composer.T);
				l1_2 localMap = $composer.l();
				r_2 materialized = x2.a_2.c($composer, semanticsModifier);
				x3.h_2.T.getClass();
				x3.f_2 nodeFactory = x3.g_2.b;
				$composer.a0();
				if ($composer.S) {
					$composer.k(nodeFactory);
				} else {
					$composer.k0();
				}
				j2.t_2.A($composer, rowPolicy, x3.g_2.f);
				j2.t_2.A($composer, localMap, x3.g_2.e);
				x3.e_2 setCompositeKey = x3.g_2.g;
				if ($composer.S || !Intrinsics.areEqual($composer.L(), compositeKey)) {
					a1.a_2.q(compositeKey, $composer, compositeKey, setCompositeKey);
				}
				j2.t_2.A($composer, materialized, x3.g_2.d);
				// A spacer sized by n1_2.j(d2.b) comes first, then ScreenComposables.rowContent
				// runs with change bits 0, both inside this row.
				j1.b_2.f($composer, n1_2.j(d2.b));
				Integer noChanges = 0;
				ScreenComposables.rowContent.invoke($composer, noChanges);
				$composer.p(true);
				return unit;
			}
			case 10: {
				// Measures the child narrower by an inset on each side.
				s0_2 $this$layout = (s0_2) receiver;
				p0_2 measurable = (p0_2) composerArg;
				t4.a_2 constraints = (t4.a_2) changedArg;
				// Worked example: with inset 4, doubleInset is 8 and the child is measured with
				// t4.b_2.i(8, 0, constraints). A child with U of 100 then reports 92, and V passes
				// through unchanged.
				int inset = $this$layout.O(g2.b_2.a);
				long constraintsValue = constraints.a;
				int doubleInset = inset * 2;
				f1_2 placeable = measurable.e(t4.b_2.i(doubleInset, 0, constraintsValue));
				int height = placeable.V;
				// g2.a_2 receives the inset, the tag 0 and the placeable; case 11 passes tag 1
				// with its own inset.
				return $this$layout.o(placeable.U - doubleInset, height, emptyMap, new g2.a_2(inset, 0, placeable));
			}
			case 11: {
				// Measures the child shorter by an inset at top and bottom.
				s0_2 $this$layout = (s0_2) receiver;
				p0_2 measurable = (p0_2) composerArg;
				t4.a_2 constraints = (t4.a_2) changedArg;
				// This mirrors case 10 on the other dimension. For example, inset 4 and a child V
				// of 50 report a height of 42, while U is kept.
				int inset = $this$layout.O(g2.b_2.b);
				long constraintsValue = constraints.a;
				int doubleInset = inset * 2;
				f1_2 placeable = measurable.e(t4.b_2.i(0, doubleInset, constraintsValue));
				int height = placeable.V - doubleInset;
				return $this$layout.o(placeable.U, height, emptyMap, new g2.a_2(inset, 1, placeable));
			}
			case 12: {
				l1.c_2 $this$item = (l1.c_2) receiver;
				s_2 $composer = (s_2) composerArg;
				int $changed = (Integer) changedArg;
				Intrinsics.checkNotNullParameter($this$item, "$this$item");
				if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
					// A fixed spacer of 24 through n1_2.c; case 21 does the same with 16.
					j1.b_2.f($composer, n1_2.c(modifier, 24));
				} else {
					$composer.R();
				}
				return unit;
			}
			case 13: {
				l1.c_2 $this$item = (l1.c_2) receiver;
				s_2 $composer = (s_2) composerArg;
				int $changed = (Integer) changedArg;
				Intrinsics.checkNotNullParameter($this$item, "$this$item");
				if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
					// The title uses style field h of u7_2.a, color field a of a1_2.a, weight
					// l4.k_2.Z and padding 24 through j1.b_2.r, and an 8 spacer follows it.
					l0 textStyle = ((t7_2) $composer.j(u7_2.a)).h;
					long color = ((z0_2) $composer.j(a1_2.a)).a;
					l4.k_2 fontWeight = l4.k_2.Z;
					y6_2.b("Additional settings", j1.b_2.r(modifier, 24, 0.0F, 2), color, 0L, fontWeight, null, 0L,
							null, 0L, 0, false, 0, 0, textStyle, $composer, 1572918, 0, 131000);
					j1.b_2.f($composer, n1_2.c(modifier, 8));
				} else {
					$composer.R();
				}
				return unit;
			}
			case 14: {
				// Profile avatar in the top app bar.
				k1_2 $this$CenterAlignedTopAppBar = (k1_2) receiver;
				s_2 $composer = (s_2) composerArg;
				int $changed = (Integer) changedArg;
				Intrinsics.checkNotNullParameter($this$CenterAlignedTopAppBar, "$this$CenterAlignedTopAppBar");
				if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
					// The avatar modifier applies j1.b_2.s with 16, size 32 via n1_2.f, a clip
					// with p1.e_2.a, then a background of color field c with rectangleShape.
					r_2 avatarModifier = q_2.e(b3.h_2.a(n1_2.f(j1.b_2.s(o_2.a, 0.0F, 0.0F, 16, 0.0F, 11), 32),
							p1.e_2.a), ((z0_2) $composer.j(a1_2.a)).c, rectangleShape);
					q0_2 measurePolicy = j1.l_2.d(x2.c_2.Y, false);
					int compositeKey = Long.hashCode($composer.T);
					l1_2 localMap = $composer.l();
					r_2 materialized = x2.a_2.c($composer, avatarModifier);
					x3.h_2.T.getClass();
					x3.f_2 nodeFactory = x3.g_2.b;
					$composer.a0();
					if ($composer.S) {
						$composer.k(nodeFactory);
					} else {
						$composer.k0();
					}
					j2.t_2.A($composer, measurePolicy, x3.g_2.f);
					j2.t_2.A($composer, localMap, x3.g_2.e);
					j2.t_2.s($composer, compositeKey, x3.g_2.g);
					j2.t_2.w($composer, x3.g_2.h);
					j2.t_2.A($composer, materialized, x3.g_2.d);
					// The image source is a fixed string literal with the description Profile, and
					// it is sized through n1_2.b, so changing the picture means editing this
					// literal.
					n8.t_2.b("https://avatars.example/developer.png", "Profile", n1_2.b, $composer, 1573302);
					$composer.p(true);
				} else {
					$composer.R();
				}
				return unit;
			}
			case 15: {
				l1.c_2 $this$item = (l1.c_2) receiver;
				s_2 $composer = (s_2) composerArg;
				int $changed = (Integer) changedArg;
				Intrinsics.checkNotNullParameter($this$item, "$this$item");
				if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
					ComponentsKt.sectionTitle("ABOUT", $composer, 6);
					j1.b_2.f($composer, n1_2.c(modifier, 8));
					// uriHandler is read from c1_2.r. A new OpenLinkAction replaces the slot when
					// h reports a change or the slot still equals emptyMarker, so the handler
					// stays bound to the current uriHandler.
					o0_2 uriHandler = (o0_2) $composer.j(c1_2.r);
					boolean invalid = $composer.h(uriHandler);
					Object onClick = $composer.L();
					if (invalid || onClick == emptyMarker) {
						// Case 16 builds the same action with 1 instead of 0. That argument and
						// the title are the only differences between the two click handlers.
						onClick = new OpenLinkAction(uriHandler, 0);
						$composer.h0(onClick);
					}
					ComponentsKt.filledButton((Function0) onClick, ComponentsKt.aboutButtonContent, $composer, 48);
				} else {
					$composer.R();
				}
				return unit;
			}
			case 16: {
				l1.c_2 $this$item = (l1.c_2) receiver;
				s_2 $composer = (s_2) composerArg;
				int $changed = (Integer) changedArg;
				Intrinsics.checkNotNullParameter($this$item, "$this$item");
				if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
					ComponentsKt.sectionTitle("CONTACT", $composer, 6);
					j1.b_2.f($composer, n1_2.c(modifier, 8));
					o0_2 uriHandler = (o0_2) $composer.j(c1_2.r);
					boolean invalid = $composer.h(uriHandler);
					Object onClick = $composer.L();
					if (invalid || onClick == emptyMarker) {
						onClick = new OpenLinkAction(uriHandler, 1);
						$composer.h0(onClick);
					}
					ComponentsKt.filledButton((Function0) onClick, ComponentsKt.contactButtonContent, $composer, 48);
				} else {
					$composer.R();
				}
				return unit;
			}
			case 17: {
				// Contributors header with a count badge, followed by one card per contributor.
				l1.c_2 $this$item = (l1.c_2) receiver;
				s_2 $composer = (s_2) composerArg;
				int $changed = (Integer) changedArg;
				Intrinsics.checkNotNullParameter($this$item, "$this$item");
				if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
					// The list holds two fixed entries. The badge shows their count and the loop
					// draws one card each, so adding an entry changes both.
					List contributors = ef.m_2.i(new Contributor[]{new Contributor("ExampleDev", "ExampleDev", "Developer"),
							new Contributor("ExampleHelper", "ExampleHelper", "Contributor")});
					a0_2 fillMaxWidth = n1_2.a;
					// The header row uses j1.h_2.f arrangement and x2.c_2.e0 alignment at full
					// width, and holds the title and the count badge.
					j1_2 headerRowPolicy = h1_2.a(j1.h_2.f, x2.c_2.e0, $composer, 54);
					int compositeKey = Long.hashCode($composer.T);
					l1_2 localMap = $composer.l();
					r_2 headerModifier = x2.a_2.c($composer, fillMaxWidth);
					x3.h_2.T.getClass();
					x3.f_2 nodeFactory = x3.g_2.b;
					$composer.a0();
					if ($composer.S) {
						$composer.k(nodeFactory);
					} else {
						$composer.k0();
					}
					// The setters and nodeFactory are kept in locals because the nested badge node
					// and the card column reuse them.
					x3.e_2 setMeasurePolicy = x3.g_2.f;
					j2.t_2.A($composer, headerRowPolicy, setMeasurePolicy);
					x3.e_2 setLocalMap = x3.g_2.e;
					j2.t_2.A($composer, localMap, setLocalMap);
					Integer boxedKey = compositeKey;
					x3.e_2 setCompositeKey = x3.g_2.g;
					j2.t_2.s($composer, boxedKey, setCompositeKey);
					x3.d_2 onAttach = x3.g_2.h;
					j2.t_2.w($composer, onAttach);
					x3.e_2 setModifier = x3.g_2.d;
					j2.t_2.A($composer, headerModifier, setModifier);
					ComponentsKt.sectionTitle("CONTRIBUTORS", $composer, 6);
					r_2 clippedModifier = b3.h_2.a(modifier, p1.e_2.a);
					t2_2 localColors = a1_2.a;
					// The badge is clipped with p1.e_2.a, given a background at 0.1 alpha of color
					// field a, and padded 10 and 4 through j1.b_2.q.
					r_2 badgeModifier = j1.b_2.q(q_2.e(clippedModifier,
							e3.s_2.b(0.1F, ((z0_2) $composer.j(localColors)).a), rectangleShape), 10, 4);
					q0_2 badgePolicy = j1.l_2.d(x2.c_2.U, false);
					int badgeKey = Long.hashCode($composer.T);
					l1_2 badgeLocalMap = $composer.l();
					r_2 badgeMaterialized = x2.a_2.c($composer, badgeModifier);
					$composer.a0();
					if ($composer.S) {
						$composer.k(nodeFactory);
					} else {
						$composer.k0();
					}
					j2.t_2.A($composer, badgePolicy, setMeasurePolicy);
					j2.t_2.A($composer, badgeLocalMap, setLocalMap);
					// For the nested nodes, a1.a_2.r takes the key and attach steps that j2.t_2.s
					// and j2.t_2.w perform for the header row.
					a1.a_2.r(badgeKey, $composer, setCompositeKey, $composer, onAttach);
					j2.t_2.A($composer, badgeMaterialized, setModifier);
					// With the two entries above this is "2"; an empty list would show "0" and
					// draw no cards.
					String count = String.valueOf(contributors.size());
					l0 countStyle = ((t7_2) $composer.j(u7_2.a)).o;
					l4.k_2 fontWeight = l4.k_2.Z;
					y6_2.b(count, null, ((z0_2) $composer.j(localColors)).a, 0L, fontWeight, null, 0L, null, 0L, 0,
							false, 0, 0, countStyle, $composer, 1572864, 0, 131002);
					// These two closes end the badge node first and then the header row; the
					// column's p(true) comes after the loop.
					$composer.p(true);
					$composer.p(true);
					j1.b_2.f($composer, n1_2.c(modifier, 8));
					// The column uses j1.h_2.g(16) spacing and x2.c_2.g0 alignment.
					j1.s_2 listPolicy = j1.q_2.a(j1.h_2.g(16), x2.c_2.g0, $composer, 6);
					int listKey = Long.hashCode($composer.T);
					l1_2 listLocalMap = $composer.l();
					r_2 listModifier = x2.a_2.c($composer, modifier);
					$composer.a0();
					if ($composer.S) {
						$composer.k(nodeFactory);
					} else {
						$composer.k0();
					}
					j2.t_2.A($composer, listPolicy, setMeasurePolicy);
					j2.t_2.A($composer, listLocalMap, setLocalMap);
					a1.a_2.r(listKey, $composer, setCompositeKey, $composer, onAttach);
					j2.t_2.A($composer, listModifier, setModifier);
					// The loop sits inside a W group that the p(false) after it closes, and
					// p(true) then ends the column node.
					$composer.W(-1976170475);
					Iterator iterator = contributors.iterator();
					while (iterator.hasNext()) {
						// Cards are emitted in list order, each through sourceCodeLink with change
						// bits 0.
						ComponentsKt.sourceCodeLink((Contributor) iterator.next(), $composer, 0);
					}
					$composer.p(false);
					$composer.p(true);
				} else {
					$composer.R();
				}
				return unit;
			}
			case 18: {
				l1.c_2 $this$item = (l1.c_2) receiver;
				s_2 $composer = (s_2) composerArg;
				int $changed = (Integer) changedArg;
				Intrinsics.checkNotNullParameter($this$item, "$this$item");
				if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
					// The column spans full width via n1_2.a, with 24 passed to j1.b_2.s, j1.h_2.c
					// arrangement and x2.c_2.h0 alignment.
					r_2 paddedModifier = j1.b_2.s(n1_2.a, 0.0F, 24, 0.0F, 0.0F, 13);
					x2.h_2 horizontalAlignment = x2.c_2.h0;
					j1.s_2 columnPolicy = j1.q_2.a(j1.h_2.c, horizontalAlignment, $composer, 48);
					int compositeKey = Long.hashCode($composer.T);
					l1_2 localMap = $composer.l();
					r_2 materialized = x2.a_2.c($composer, paddedModifier);
					x3.h_2.T.getClass();
					x3.f_2 nodeFactory = x3.g_2.b;
					$composer.a0();
					if ($composer.S) {
						$composer.k(nodeFactory);
					} else {
						$composer.k0();
					}
					j2.t_2.A($composer, columnPolicy, x3.g_2.f);
					j2.t_2.A($composer, localMap, x3.g_2.e);
					j2.t_2.s($composer, compositeKey, x3.g_2.g);
					j2.t_2.w($composer, x3.g_2.h);
					j2.t_2.A($composer, materialized, x3.g_2.d);
					l0 textStyle = ((t7_2) $composer.j(u7_2.a)).n;
					// The label uses style field n and color field s of a1_2.a at 0.5 alpha, so it
					// draws dimmer than normal text.
					y6_2.b("Scanly v2.9.2 (Build 12)", null, e3.s_2.b(0.5F, ((z0_2) $composer.j(a1_2.a)).s), 0L, null,
							null, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer, 0, 0, 131066);
					$composer.p(true);
				} else {
					$composer.R();
				}
				return unit;
			}
			case 19: {
				k1_2 $this$Button = (k1_2) receiver;
				s_2 $composer = (s_2) composerArg;
				int $changed = (Integer) changedArg;
				Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
				if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
					// A plain label with the same arguments as the Cancel label in case 2.
					y6_2.b("Dismiss", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0,
							262142);
				} else {
					$composer.R();
				}
				return unit;
			}
			case 20: {
				j1.t_2 $this$Card = (j1.t_2) receiver;
				s_2 $composer = (s_2) composerArg;
				int $changed = (Integer) changedArg;
				Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
				if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
					l0 textStyle = ((t7_2) $composer.j(u7_2.a)).k;
					long color = e3.s_2.c;
					// The hint text is colored e3.s_2.c, padded 16 and 8 through j1.b_2.q, and
					// styled with field k of u7_2.a.
					y6_2.b("Point camera at barcode or QR code", j1.b_2.q(modifier, 16, 8), color, 0L, null, null, 0L,
							null, 0L, 0, false, 0, 0, textStyle, $composer, 438, 0, 131064);
				} else {
					$composer.R();
				}
				return unit;
			}
			case 21: {
				l1.c_2 $this$item = (l1.c_2) receiver;
				s_2 $composer = (s_2) composerArg;
				int $changed = (Integer) changedArg;
				Intrinsics.checkNotNullParameter($this$item, "$this$item");
				if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
					j1.b_2.f($composer, n1_2.c(modifier, 16));
				} else {
					$composer.R();
				}
				return unit;
			}
			case 22: {
				k1_2 $this$FilledTonalButton = (k1_2) receiver;
				s_2 $composer = (s_2) composerArg;
				int $changed = (Integer) changedArg;
				Intrinsics.checkNotNullParameter($this$FilledTonalButton, "$this$FilledTonalButton");
				if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
					// The icon from r1_2.a() has no description and is sized 18, followed by an 8
					// spacer and the label. The default branch draws the same row with another
					// label.
					j2_2.b(r1_2.a(), null, n1_2.f(modifier, 18), 0L, $composer, 432, 8);
					j1.b_2.f($composer, n1_2.j(8));
					y6_2.b("Copy to Clipboard", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
							$composer, 6, 0, 262142);
				} else {
					$composer.R();
				}
				return unit;
			}
			// Cases 23 and 24 pass the untouched arguments to the helper methods above, which do
			// their own casting and null check.
			case 23:
				return historyButtonContent(receiver, composerArg, changedArg);
			case 24:
				return barcodesHeaderItem(receiver, composerArg, changedArg);
			case 25: {
				l1.c_2 $this$item = (l1.c_2) receiver;
				s_2 $composer = (s_2) composerArg;
				int $changed = (Integer) changedArg;
				Intrinsics.checkNotNullParameter($this$item, "$this$item");
				if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
					l0 textStyle = ((t7_2) $composer.j(u7_2.a)).h;
					l4.k_2 fontWeight = l4.k_2.Y;
					// Weight l4.k_2.Y sets this title apart from l4.k_2.Z in case 13, and 8 is
					// passed to j1.b_2.s as padding.
					y6_2.b("Quick Actions", j1.b_2.s(o_2.a, 0.0F, 8, 0.0F, 0.0F, 13), 0L, 0L, fontWeight, null, 0L,
							null, 0L, 0, false, 0, 0, textStyle, $composer, 1572918, 0, 131004);
				} else {
					$composer.R();
				}
				return unit;
			}
			case 26: {
				l1.c_2 $this$item = (l1.c_2) receiver;
				s_2 $composer = (s_2) composerArg;
				int $changed = (Integer) changedArg;
				Intrinsics.checkNotNullParameter($this$item, "$this$item");
				if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
					// The icon from b8.y_2.b() and the title go to the same header helper that
					// case 24 uses.
					ScanScreenKt.sectionHeader(b8.y_2.b(), "Extracted Text", $composer, 48);
				} else {
					$composer.R();
				}
				return unit;
			}
			// This branch catches every index outside 0 through 26 and draws a Copy All Text row
			// that matches case 22.
			default: {
				k1_2 $this$FilledTonalButton = (k1_2) receiver;
				s_2 $composer = (s_2) composerArg;
				int $changed = (Integer) changedArg;
				Intrinsics.checkNotNullParameter($this$FilledTonalButton, "$this$FilledTonalButton");
				if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
					j2_2.b(r1_2.a(), null, n1_2.f(modifier, 18), 0L, $composer, 432, 8);
					j1.b_2.f($composer, n1_2.j(8));
					y6_2.b("Copy All Text", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
							6, 0, 262142);
				} else {
					$composer.R();
				}
				return unit;
			}
		}
	}

	public ScreenLambda(int index, long unused) {
		this.index = index;
	}
}
