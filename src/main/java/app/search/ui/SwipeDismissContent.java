/*
 * Supplies the content of a box for one link: a LinkItemRow whose click action is a
 * ShareLinkAction over the same link, view model and navigator. That action is kept between passes
 * until one of the three changes or nothing is stored yet.
 */
package app.search.ui;

import df.z_2;

import j1.k1_2;

import j2.s_2;

import model.LinkItem;

import v6.t_2;

import scan2.ScanViewModel;

public final class SwipeDismissContent implements sf.f_2 {
    public final LinkItem link;
    public final ScanViewModel viewModel;
    public final t_2 navController;

    public SwipeDismissContent(LinkItem link, ScanViewModel viewModel, t_2 navController) {
        this.link = link;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object boxScope, Object obj, Object id) {
        k1_2 scope = (k1_2) boxScope;
        s_2 composer = (s_2) obj;
        int changed = ((Number) id).intValue();
        tf.k_2.e(scope, "$this$SwipeToDismissBox");
        // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear, as for
        // changed 16 or 18; R() then runs instead of the body.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            ScanViewModel model = viewModel;
            boolean changedModel = composer.h(model);
            LinkItem item = link;
            boolean changedItem = changedModel | composer.f(item);
            t_2 navigator = navController;
            // Using | instead of || makes all three change checks run on each pass.
            boolean changedAny = changedItem | composer.h(navigator);
            Object remembered = composer.L();
            if (changedAny || remembered == j2.n_2.a) {
                remembered = new ShareLinkAction(item, model, navigator);
                composer.h0(remembered);
            }
            SearchScreenKt.LinkItemRow(null, item, (sf.a_2) remembered, composer, 0);
        } else {
            composer.R();
        }
        return z_2.a;
    }
}
