/*
 * Draws the scan screen's status panel in two layers, both this class and told apart by variant.
 * The variant-1 object, built by the second constructor, reads a boolean state and hands i0_2.c a
 * composable that wraps a new variant-0 object carrying the inner padding and every other captured
 * value. The variant-0 object lays out a column and shows exactly one of four contents: processing
 * status, loading indicator, result text (optionally preceded by a language list) or an empty
 * state. Both variants share the fields, but the two constructors put different arguments into
 * $firstState, $secondState and $paddingOrState.
 */
package app.camera;

import app.core.i0_2;

import app.actions.HandlerAction;
import app.state.StateToggleAction;
import app.textextract.AiScanState;
import app.textextract.AiScanViewModel;

import app.pipeline.w0_2;

import j1.b1_2;
import j1.n1_2;

import j2.l1_2;
import j2.s2_2;
import j2.x0_2;

import java.util.List;

import prefetch.u0_2;

import scan2.ScanViewModel;

import x2.o_2;

public final class DocumentStatusPanel implements sf.f_2 {
   // 0 draws the panel body, anything else the animated wrapper around it.
   public final int variant;
   public final Object $paddingOrState;
   public final boolean $isProcessing;
   public final boolean $isLoading;
   public final String $resultText;
   public final boolean $showLanguages;
   public final List $items;
   public final String $query;
   public final AiScanViewModel $handler;
   public final List $tags;
   public final ScanViewModel $viewModel;
   public final x0_2 $firstState;
   public final s2_2 $panelEnabled;
   public final x0_2 $secondState;

   /**
    * Fills the slots for the inner body: padding goes into $paddingOrState, the AiScanState holder
    * into $firstState and the expanded flag into $secondState.
    */
   public DocumentStatusPanel(b1_2 padding, boolean isProcessing, boolean isLoading, String resultText, boolean showLanguages, List items, String query,
         AiScanViewModel handler, List tags, ScanViewModel viewModel, x0_2 scanState, s2_2 panelEnabled, x0_2 expanded) {
      this.variant = 0;
      this.$paddingOrState = padding;
      this.$isProcessing = isProcessing;
      this.$isLoading = isLoading;
      this.$resultText = resultText;
      this.$showLanguages = showLanguages;
      this.$items = items;
      this.$query = query;
      this.$handler = handler;
      this.$tags = tags;
      this.$viewModel = viewModel;
      this.$firstState = scanState;
      this.$panelEnabled = panelEnabled;
      this.$secondState = expanded;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            b1_2 padding = (b1_2) this.$paddingOrState;
            j2.s_2 composer = (j2.s_2) composerArg;
            x2.r_2 columnModifier = j1.b_2.r(d1.q_2.n(j1.b_2.o(n1_2.b, padding), d1.q_2.m(composer), true), 20, 0.0F, 2);
            j1.s_2 columnPolicy = j1.q_2.a(j1.h_2.c, x2.c_2.g0, composer, 0);
            int compositeHash = Long.hashCode(composer.T);
            l1_2 locals = composer.l();
            x2.r_2 materialized = x2.a_2.c(composer, columnModifier);
            x3.f_2 constructor = x3.g_2.b;
            // This setup sequence (a0, then k with the constructor when composer.S is true or k0
            // otherwise, then policy, locals, hash and modifier) is repeated step for step in
            // FileCardContent.
            composer.a0();
            if (composer.S) {
               composer.k(constructor);
            } else {
               composer.k0();
            }
            j2.t_2.A(composer, columnPolicy, x3.g_2.f);
            j2.t_2.A(composer, locals, x3.g_2.e);
            j2.t_2.s(composer, compositeHash, x3.g_2.g);
            j2.t_2.w(composer, x3.g_2.h);
            j2.t_2.A(composer, materialized, x3.g_2.d);
            o_2 modifier = o_2.a;
            j1.b_2.f(composer, n1_2.c(modifier, 8));
            // Processing takes precedence over loading, and both over the result text, so a true
            // $isProcessing hides the text even when it is non-null.
            if (this.$isProcessing) {
               composer.W(314149674);
               s2_2 scanState = this.$firstState;
               ScanScreenKt.ProcessingStatus(((AiScanState) scanState.getValue()).titleRes, ((AiScanState) scanState.getValue()).messageRes, composer, 0);
               composer.p(false);
            } else if (this.$isLoading) {
               composer.W(314400898);
               ScanScreenKt.LoadingIndicator(0, composer);
               composer.p(false);
            } else {
               String text = this.$resultText;
               // A null result text falls through to EmptyState, while an empty but non-null
               // string still goes through ResultText.
               if (text != null) {
                  // Each branch opens with a W call and closes with p(false); this branch nests a
                  // second W for the language list and closes it with the p(false) just before
                  // ResultText.
                  composer.W(314552147);
                  // The list is drawn only when both $showLanguages and the $panelEnabled state
                  // are true; otherwise a W with its own key is emitted, so the following p(false)
                  // is balanced either way.
                  if (this.$showLanguages && (Boolean) this.$panelEnabled.getValue()) {
                     composer.W(314664987);
                     x0_2 expanded = this.$secondState;
                     boolean isExpanded = (Boolean) expanded.getValue();
                     // Each callback below is read back from composer.L() and is built again and
                     // stored with h0 only when L returns the j2.n_2.a marker or a watched input
                     // reports a change through h; the two toggle actions watch no input, so they
                     // are built once.
                     Object expandAction = composer.L();
                     j2.g_2 empty = j2.n_2.a;
                     if (expandAction == empty) {
                        expandAction = new StateToggleAction(expanded, 9);
                        composer.h0(expandAction);
                     }
                     sf.a_2 onExpand = (sf.a_2) expandAction;
                     Object collapseAction = composer.L();
                     if (collapseAction == empty) {
                        collapseAction = new StateToggleAction(expanded, 10);
                        composer.h0(collapseAction);
                     }
                     sf.a_2 onCollapse = (sf.a_2) collapseAction;
                     AiScanViewModel handler = this.$handler;
                     boolean handlerChanged = composer.h(handler);
                     Object handlerAction = composer.L();
                     if (handlerChanged || handlerAction == empty) {
                        handlerAction = new HandlerAction(26, handler);
                        composer.h0(handlerAction);
                     }
                     sf.a_2 onHandlerAction = (sf.a_2) handlerAction;
                     boolean handlerChangedForSelect = composer.h(handler);
                     Object selectAction = composer.L();
                     if (handlerChangedForSelect || selectAction == empty) {
                        selectAction = new u0_2(5, handler);
                        composer.h0(selectAction);
                     }
                     sf.c_2 onSelect = (sf.c_2) selectAction;
                     ScanViewModel viewModel = this.$viewModel;
                     // The non-short-circuit | makes both h calls run every time; with || the
                     // second call would be skipped whenever the view model changed.
                     boolean inputsChanged = composer.h(viewModel) | composer.h(handler);
                     Object tagAction = composer.L();
                     if (inputsChanged || tagAction == empty) {
                        tagAction = new w0_2(viewModel, expanded, handler, 12);
                        composer.h0(tagAction);
                     }
                     sf.c_2 onTagSelect = (sf.c_2) tagAction;
                     // 12610560 is a fixed flags value here; ListPanelContent passes
                     // j2.t_2.D(12610561), which is the same number with the lowest bit set.
                     ScanScreenKt.LanguageList(this.$items, this.$query, isExpanded, onExpand, onCollapse, onHandlerAction, onSelect, this.$tags, onTagSelect, composer, 12610560);
                     j1.b_2.f(composer, n1_2.c(modifier, 16));
                  } else {
                     composer.W(302364838);
                  }
                  composer.p(false);
                  ScanScreenKt.ResultText(text, composer, 0);
                  composer.p(false);
               } else {
                  composer.W(315892680);
                  ScanScreenKt.EmptyState(0, composer);
                  composer.p(false);
               }
            }
            j1.b_2.f(composer, n1_2.c(modifier, 100));
            composer.p(true);
            return df.z_2.a;
         }
         default: {
            x0_2 expanded = (x0_2) this.$paddingOrState;
            b1_2 innerPadding = (b1_2) scope;
            j2.s_2 composer = (j2.s_2) composerArg;
            int changed = (Integer) changedArg;
            // If neither bit of mask 6 is set, 4 or 2 is ORed in from composer.f(innerPadding);
            // with changed = 0 and f returning false, changed becomes 2.
            if ((changed & 6) == 0) {
               changed |= composer.f(innerPadding) ? 4 : 2;
            }
            // The body runs unless changed & 0x13 equals 18: changed = 2 gives 2 and runs, while
            // changed = 18 gives 18 and goes to composer.R() instead.
            if (composer.O(changed & 1, (changed & 0x13) != 18)) {
               // The visibility flag is this variant's $firstState; the inner body is given
               // $secondState as its scan state and $paddingOrState as its expanded state, which
               // swaps the slots back to the variant-0 layout.
               i0_2.c((Boolean) this.$firstState.getValue(), null, a1.u0_2.b(b1.f_2.p(300, 6, null), 2), null, null,
                     r2.i.c(-1380744974,
                     new DocumentStatusPanel(innerPadding, this.$isProcessing, this.$isLoading, this.$resultText, this.$showLanguages, this.$items, this.$query,
                           this.$handler, this.$tags, this.$viewModel, this.$secondState, this.$panelEnabled, expanded), composer),
                     composer, 196992, 26);
            } else {
               composer.R();
            }
            return df.z_2.a;
         }
      }
   }

   /**
    * panelEnabled is typed x0_2 here but s2_2 in the other constructor, and the value is passed
    * straight through, so x0_2 must be assignable to s2_2.
    */
   public DocumentStatusPanel(x0_2 visible, boolean isProcessing, boolean isLoading, String resultText, boolean showLanguages, List items, String query,
         AiScanViewModel handler, List tags, ScanViewModel viewModel, x0_2 scanState, x0_2 panelEnabled, x0_2 expanded) {
      this.variant = 1;
      this.$firstState = visible;
      this.$isProcessing = isProcessing;
      this.$isLoading = isLoading;
      this.$resultText = resultText;
      this.$showLanguages = showLanguages;
      this.$items = items;
      this.$query = query;
      this.$handler = handler;
      this.$tags = tags;
      this.$viewModel = viewModel;
      this.$secondState = scanState;
      this.$panelEnabled = panelEnabled;
      this.$paddingOrState = expanded;
   }
}
