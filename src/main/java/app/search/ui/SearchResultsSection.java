/*
 * Emits the body for the given inner padding. An empty results list yields a box showing
 * EmptyResults. A non-empty one yields a jg_2.a list whose item content is a SearchResultsLambda
 * over the results, actions, view model and navigator. The list is shaped by the scroll behaviour,
 * the list state and padding of 16 on each side.
 */
package app.search.ui;

import actions.SearchActions;

import animation.SearchResultsLambda;

import df.z_2;

import f2.p1_2;
import f2.q7_2;

import j1.b1_2;
import j1.d1_2;
import j1.n1_2;
import j1.p_2;

import j2.l1_2;
import j2.s2_2;
import j2.s_2;
import j2.x0_2;

import java.util.List;

import app.barcode.jg_2;

import l1.r_2;

import v3.q0_2;

import v6.t_2;

import scan2.ScanViewModel;

public final class SearchResultsSection implements sf.f_2 {
    public final q7_2 scrollBehavior;
    public final r_2 listState;
    public final s2_2 resultsState;
    public final SearchActions searchActions;
    public final ScanViewModel viewModel;
    public final t_2 navController;

    public SearchResultsSection(p1_2 scrollBehavior, r_2 listState, x0_2 resultsState, SearchActions searchActions, ScanViewModel viewModel, t_2 navController) {
        this.scrollBehavior = scrollBehavior;
        this.listState = listState;
        this.resultsState = resultsState;
        this.searchActions = searchActions;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object paddingValues, Object obj, Object id) {
        b1_2 innerPadding = (b1_2) paddingValues;
        s_2 composer = (s_2) obj;
        int changed = (Integer) id;
        tf.k_2.e(innerPadding, "innerPadding");
        // When bits 1 and 2 of changed are both clear, one of them is set from
        // composer.f(innerPadding): changed 0 becomes 4 if f returns true, else 2.
        if ((changed & 6) == 0) {
            changed |= composer.f(innerPadding) ? 4 : 2;
        }
        // (changed & 0x13) != 18 is false only when bits 1 and 4 are set and bit 0 is clear. So
        // changed 18 goes to R(), while 19 or 20 run the body.
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            s2_2 results = resultsState;
            if (((List) results.getValue()).isEmpty()) {
                composer.W(-562130794);
                x2.r_2 boxModifier = j1.b_2.p(j1.b_2.o(n1_2.b, innerPadding), 40);
                q0_2 boxPolicy = j1.l_2.d(x2.c_2.U, false);
                int hashCode = Long.hashCode(composer.T);
                l1_2 localScope = composer.l();
                x2.r_2 materialized = x2.a_2.c(composer, boxModifier);
                x3.h_2.T.getClass();
                x3.f_2 nodeFactory = x3.g_2.b;
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                j2.t_2.A(composer, boxPolicy, x3.g_2.f);
                j2.t_2.A(composer, localScope, x3.g_2.e);
                j2.t_2.s(composer, hashCode, x3.g_2.g);
                j2.t_2.w(composer, x3.g_2.h);
                j2.t_2.A(composer, materialized, x3.g_2.d);
                SearchScreenKt.EmptyResults(p_2.b.e(j1.b_2.s(n1_2.a, 0.0F, 0.0F, 0.0F, 65, 7), x2.c_2.Y), composer, 0);
                composer.p(true);
                // The empty branch calls p(true) after its node steps and then p(false), the same
                // closing call the list branch makes after its own W.
                composer.p(false);
            } else {
                composer.W(-561605747);
                x2.r_2 listModifier = q3.f_2.a(j1.b_2.o(n1_2.b, innerPadding), scrollBehavior.c(), null);
                j1.f_2 arrangement = j1.h_2.g(8);
                float spacing = 16;
                d1_2 contentPadding = new d1_2(spacing, spacing, spacing, spacing);
                boolean changedResults = composer.f(results);
                SearchActions actions = searchActions;
                // The checks are joined with | rather than ||, so composer.f and each composer.h
                // run on every pass, even after one has reported a change.
                boolean changedActions = changedResults | composer.h(actions);
                ScanViewModel model = viewModel;
                boolean changedModel = changedActions | composer.h(model);
                t_2 navigator = navController;
                boolean changedAny = changedModel | composer.h(navigator);
                Object remembered = composer.L();
                // The SearchResultsLambda, variant 2, is rebuilt when any of the four checks is
                // true or nothing is stored yet. Otherwise the stored one is passed to jg_2.a.
                if (changedAny || remembered == j2.n_2.a) {
                    SearchResultsLambda content = new SearchResultsLambda(results, actions, model, navigator, 2);
                    composer.h0(content);
                    remembered = content;
                }
                sf.c_2 listContent = (sf.c_2) remembered;
                jg_2.a(listModifier, listState, contentPadding, arrangement, null, null, false, null, listContent, composer, 24960, 488);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        return z_2.a;
    }
}
