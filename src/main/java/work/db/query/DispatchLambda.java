/*
 * Bundles many small callbacks into one class: the constructor stores a kind and two captured
 * objects, and invoke switches on kind to cast them, plus its single argument, to the types that
 * branch needs. Kind 0 runs an UPDATE on workspec, kinds 1 and 2 pass an entity and the argument
 * to the b field of a captured object, and the other kinds adapt the argument for their captured
 * objects. Any kind outside 0 to 18 builds the text selection menu, which creates further kind 18
 * instances as its click handlers. Most branches return z_2.a; kinds 4, 8, 9, 13 and 14 build and
 * return a new object instead, and the second constructor fixes kind 15.
 */
package work.db.query;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.lifecycle.p0_2;

import app.camera.ListItemLambda;

import animation.o0_2;

import df.z_2;

import eg.g1_2;
import eg.w_2;

import work.db.query.n_2;
import work.db.query.t_2;
import work.db.query.u_2;
import work.db.query.v_2;

import j1.a1_2;
import j1.y1_2;

import j2.i0_2;
import j2.s1_2;
import j2.s2_2;
import j2.v1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import la.u9_2;

import prefetch.v0_2;

import v3.e1_2;
import v3.f1_2;

import v6.x_2;

import y0.c0_2;
import y0.g0_2;
import y0.l0;

import y3.x0_2;

import z1.s0_2;

public final class DispatchLambda implements sf.c_2 {
	/**
	 * Selects the branch in invoke; values outside 0 to 18, including negative ones, fall to the
	 * default menu branch.
	 */
	public final int kind;
	/**
	 * The types of first and second depend on kind; a mismatch fails with ClassCastException at
	 * the first cast in invoke.
	 */
	public final Object first;
	public final Object second;

	public DispatchLambda(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke(Object obj) {
		Object first = this.first;
		Object second = this.second;
		switch (this.kind) {
			case 0:
				a8.j_2 output = (a8.j_2) first;
				String id = (String) second;
				o7.a_2 connect = (o7.a_2) obj;
				tf.k_2.e(connect, "_connection");
				// The order of placeholders in the SQL fixes the binding indexes: index 1 receives
				// the encoded output and index 2 the id.
				o7.c_2 statement = connect.g0("UPDATE workspec SET output=? WHERE id=?");
				try {
					a8.j_2 data = a8.j_2.b;
					statement.j(1, ea.a_2.c(output));
					statement.O(2, id);
					statement.Z();
					return z_2.a;
				} finally {
					statement.close();
				}
			case 1:
				t_2 dao = (t_2) first;
				n_2 workSpec = (n_2) second;
				o7.a_2 workConnection = (o7.a_2) obj;
				tf.k_2.e(workConnection, "_connection");
				dao.b.c(workConnection, workSpec);
				return z_2.a;
			// Same shape as case 1, with a different entity type and a different captured object.
			case 2:
				v_2 entityDao = (v_2) first;
				u_2 entity = (u_2) second;
				o7.a_2 entityConnection = (o7.a_2) obj;
				tf.k_2.e(entityConnection, "_connection");
				entityDao.b.c(entityConnection, entity);
				return z_2.a;
			case 3:
				a1_2 node = (a1_2) first;
				f1_2 brush = (f1_2) second;
				e1_2 drawScope = (e1_2) obj;
				// m0 picks between e1_2.l and e1_2.g; both receive i0 and j0 converted through
				// drawScope.O, so only the drawing call differs.
				if (node.m0) {
					e1_2.l(drawScope, brush, drawScope.O(node.i0), drawScope.O(node.j0));
				} else {
					e1_2.g(drawScope, brush, drawScope.O(node.i0), drawScope.O(node.j0));
				}
				return z_2.a;
			case 4:
				y1_2 viewHandler = (y1_2) first;
				View view = (View) second;
				viewHandler.a(view);
				// a(view) runs at once; the returned o0_2 of kind 7 captures the same handler and
				// view.
				return new o0_2(7, viewHandler, view);
			case 5:
				j2.z_2 observer = (j2.z_2) first;
				l0 extraObserver = (l0) second;
				observer.A(obj);
				// The extra observer is optional: with null only A on the main observer runs, and
				// A always runs first.
				if (extraObserver != null) {
					extraObserver.a(obj);
				}
				return z_2.a;
			case 6:
				v1_2 recomposer = (v1_2) first;
				Throwable cause = (Throwable) second;
				Throwable closeCause = (Throwable) obj;
				// Storing the cause and changing the state both happen under the lock on
				// recomposer.c, so code holding that lock sees them together.
				synchronized (recomposer.c) {
					// df.a_2.a(cause, closeCause) runs only when both throwables exist and
					// closeCause is not a CancellationException; in every case cause itself is
					// stored unchanged.
					if (cause != null) {
						if (closeCause != null) {
							if (!(closeCause instanceof CancellationException)) {
								df.a_2.a(cause, closeCause);
							}
						}
					}
					recomposer.e = cause;
					hg.a1_2 stateFlow = recomposer.u;
					s1_2 shutDown = s1_2.ShutDown;
					stateFlow.getClass();
					stateFlow.i(null, shutDown);
				}
				return z_2.a;
			case 7:
				m1.d_2 modifierNode = (m1.d_2) first;
				m1.e_2 session = (m1.e_2) second;
				f4.c_2 scope = (f4.c_2) obj;
				z_2 unit = z_2.a;
				// Each handle is used and then set to null, so a second invocation finds both null
				// and calls neither b nor R again.
				f4.d_2 disposable = modifierNode.i0;
				if (disposable != null) {
					disposable.b();
				}
				modifierNode.i0 = null;
				g1_2 job = session.b;
				if (job != null) {
					job.R(unit);
				}
				session.b = null;
				return unit;
			case 8:
				v0_2 holder = (v0_2) first;
				Object value = second;
				holder.W.i(value);
				return new o0_2(8, holder, value);
			case 9:
				u2.e_2 registry = (u2.e_2) first;
				u2.b_2 entry = (u2.b_2) second;
				Map map = (Map) obj;
				return new v0_2(registry, map, entry);
			case 10:
				List list = (List) first;
				sf.c_2 function = (sf.c_2) second;
				l1.g_2 listScope = (l1.g_2) obj;
				tf.k_2.e(listScope, "$this$LazyColumn");
				// count fixes how many entries listScope.b registers; contentType and itemContent
				// capture the same list, and itemContent also captures function.
				int count = list.size();
				app.search.ui.ListIndexLambda contentType = new app.search.ui.ListIndexLambda(2, list);
				ListItemLambda itemContent = new ListItemLambda(list, function, 2);
				listScope.b(count, null, contentType, new r2.d_2(802480018, true, itemContent));
				// Runs after the items are registered; the row variant in case 11 has no such
				// trailing call.
				l1.g_2.a(
						listScope,
						app.camera.ScanScreenKt.CloseIconCache
				);
				return z_2.a;
			case 11:
				List items = (List) first;
				Context context = (Context) second;
				l1.g_2 rowScope = (l1.g_2) obj;
				tf.k_2.e(rowScope, "$this$LazyRow");
				int rowCount = items.size();
				app.search.ui.ListIndexLambda rowContentType = new app.search.ui.ListIndexLambda(4, items);
				ListItemLambda rowItemContent = new ListItemLambda(items, context, 1);
				rowScope.b(rowCount, null, rowContentType, new r2.d_2(802480018, true, rowItemContent));
				return z_2.a;
			case 12:
				v6.p_2 navigationRoute = (v6.p_2) first;
				y6.f_2 resultsGraph = ((v6.t_2) second).b;
				x_2 options = (x_2) obj;
				tf.k_2.e(options, "$this$navOptions");
				v6.v_2 animBuilder = options.a;
				// Both values are reset to 0 before any route check, so they apply even when the
				// route is not a v6.q_2.
				animBuilder.d = 0;
				animBuilder.e = 0;
				if (navigationRoute instanceof v6.q_2) {
					int routeConstant = v6.p_2.Y;
					// Walks the sequence u9_2.b builds from the route; the first entry equal to W
					// of the results graph's start destination ends the loop and leaves options as
					// they are.
					Iterator iterator = u9_2.b(navigationRoute).iterator();
					while (true) {
						// no destination of the route's hierarchy matched
						if (!iterator.hasNext()) {
							int graphConstant = v6.q_2.a0;
							// The graph comes from resultsGraph.h() and v6.a_2 of kind 4 through
							// ag.k_2.c and ag.k_2.e; its V.a becomes options.d and f becomes true.
							v6.p_2 graph = (v6.p_2) ag.k_2.e(
									ag.k_2.c(resultsGraph.h(), new v6.a_2(4))
							);
							options.d = graph.V.a;
							options.f = true;
							break;
						}
						v6.p_2 backStackEntryRoute = (v6.p_2) iterator.next();
						v6.p_2 resultsGraphStart = resultsGraph.g();
						if (tf.k_2.a(
								backStackEntryRoute,
								resultsGraphStart != null ? resultsGraphStart.W : null)
						) {
							break;
						}
					}
				}
				return z_2.a;
			case 13:
				s2_2 inputState = (s2_2) first;
				w6.i item = (w6.i) second;
				i0_2 effectScope = (i0_2) obj;
				return new o0_2(
					10, inputState, item);
			case 14:
				v6.t_2 navigator = (v6.t_2) first;
				androidx.lifecycle.u_2 owner = (androidx.lifecycle.u_2) second;
				i0_2 lifecycleScope = (i0_2) obj;
				navigator.getClass();
				tf.k_2.e(owner, "owner");
				y6.f_2 controller = navigator.b;
				n7.a_2 lifecycleObserver = controller.r;
				// Rewiring happens only for a different owner: the observer leaves the previous
				// owner's lifecycle, if there is one, and joins the new one, so repeating the call
				// with the same owner adds nothing.
				if (!owner.equals(controller.n)) {
					androidx.lifecycle.u_2 previousOwner = controller.n;
					if (previousOwner != null) {
						p0_2 lifecycle = previousOwner.h();
						if (lifecycle != null) {
							lifecycle.j(lifecycleObserver);
						}
					}
					controller.n = owner;
					owner.h().a(lifecycleObserver);
				}
				return new w6.v_2();
			case 15:
				c0_2 layoutState = (c0_2) first;
				z1.v_2 selection = (z1.v_2) second;
				z1.s_2 layoutInfo = (z1.s_2) obj;
				// The range 0 to the text length covers the whole text; for text of length 12 the
				// call receives 0 and 12.
				z1.m_2.n(layoutState, selection, layoutInfo, 0, layoutInfo.f.a.a.V.length());
				return z_2.a;
			case 16:
				w_2 coroutineScope = (w_2) first;
				x0_2 target = (x0_2) second;
				h4.g_2 text = (h4.g_2) obj;
				// Start mode UNDISPATCHED is passed together with an ig.f_2 of kind 16 holding
				// target and text.
				eg.z_2.v(coroutineScope, null, eg.x_2.UNDISPATCHED, new ig.f_2(target, text, null, 16), 1);
				return z_2.a;
			case 17:
				s0_2 selectionManager = (s0_2) first;
				sf.c_2 onChange = (sf.c_2) second;
				z1.v_2 newSelection = (z1.v_2) obj;
				// The manager is updated before onChange runs, so the callback is reached only
				// after l has taken the new selection.
				selectionManager.l(newSelection);
				onChange.invoke(newSelection);
				return z_2.a;
			case 18:
				sf.a_2 onCopy = (sf.a_2) first;
				sf.a_2 canHandle = (sf.a_2) second;
				t1.g_2 tag = (t1.g_2) obj;
				onCopy.invoke();
				// onCopy always runs; tag closes when canHandle is null or returns true. The copy
				// item passes null, so it always closes; select all passes selectAllCheck, so it
				// closes only when that check returns true.
				if (canHandle != null ? ((Boolean) canHandle.invoke()).booleanValue() : true) {
					tag.close();
				}
				return z_2.a;
			default:
				s0_2 manager = (s0_2) first;
				Context textContext = (Context) second;
				s1.a_2 action = (s1.a_2) obj;
				// menu and menuItems are the same action.a; items are added in the order
				// separator, copy, select all, separator, and the middle two are optional.
				g0_2 menu = action.a;
				g0_2 menuItems = action.a;
				t1.f_2 separator = t1.f_2.b;
				menu.a(separator);
				q1.n_2[] enumEntries = q1.n_2.$VALUES;
				boolean textIsNotEmpty = manager.h();
				z1.c0_2 onCopyText = new z1.c0_2(manager, 5);
				Resources resources = textContext.getResources();
				DispatchLambda copyClick = new DispatchLambda(18, onCopyText, null);
				// Copy is offered only when manager.h() returns true.
				if (textIsNotEmpty) {
					Object copyIcon = t1.e_2.b;
					String copyLabel = resources.getString(android.R.string.copy);
					menuItems.a(new t1.d_2(copyIcon, copyLabel, android.R.attr.actionModeCopyDrawable, copyClick));
				}
				q1.n_2[] enumEntriesAgain = q1.n_2.$VALUES;
				z1.x0_2 registrar = manager.a;
				ArrayList selectables = registrar.c(manager.j());
				// 0 when some non-empty selectable is not fully selected
				int fullySelected;
				// fullySelected becomes 1 when the list is empty or every selectable with
				// non-empty text has a stored selection whose distance from a.b to b.b equals its
				// text length. Example: text of length 5 selected from 1 to 5 gives distance 4, so
				// the result is 0.
				check: {
					if (!selectables.isEmpty()) {
						int selectableCount = selectables.size();
						for (int index = 0; index < selectableCount; index++) {
							z1.n_2 selectable = (z1.n_2) selectables.get(index);
							h4.g_2 annotatedText = selectable.e();
							// Selectables with empty text are skipped, so they never prevent full
							// selection.
							if (annotatedText.V.length() != 0) {
								z1.v_2 current = (z1.v_2) registrar.a().e(selectable.a);
								// Math.abs ignores direction: a selection running from 5 back to 0
								// counts as full for a text of length 5.
								if (current == null || Math.abs(current.a.b - current.b.b) != annotatedText.V.length()) {
									fullySelected = 0;
									break check;
								}
							}
						}
					}
					fullySelected = 1;
				}
				z1.c0_2 selectAllCheck = new z1.c0_2(manager, 6);
				z1.c0_2 selectAllAction = new z1.c0_2(manager, 7);
				Resources selectResources = textContext.getResources();
				DispatchLambda selectAllClick = new DispatchLambda(18, selectAllAction, selectAllCheck);
				// Select all is offered only when some selectable is not fully selected.
				if (fullySelected == 0) {
					Object selectAllIcon = t1.e_2.d;
					String selectAllLabel = selectResources.getString(android.R.string.selectAll);
					menuItems.a(new t1.d_2(selectAllIcon, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, selectAllClick));
				}
				menuItems.a(separator);
				return z_2.a;
		}
	}

	/**
	 * Fixes kind 15 and stores layoutState and selection in the slots that case 15 casts;
	 * selectionHandler is not stored.
	 */
	public DispatchLambda(z1.m_2 selectionHandler, c0_2 layoutState, z1.v_2 selection) {
		this.kind = 15;
		this.first = layoutState;
		this.second = selection;
	}
}
