/*
 * Acts on a chosen link: parses its url into a Uri set on the view model, writes the link's text
 * into the store's state, then navigates to "results".
 */
package app.search.ui;

import android.net.Uri;

import df.z_2;

import hg.a1_2;

import model.LinkItem;

import v6.t_2;

import scan2.ScanUiState;
import scan2.ScanViewModel;

public final class ShareLinkAction implements sf.a_2 {
    public final ScanViewModel viewModel;
    public final LinkItem link;
    public final t_2 navController;

    public ShareLinkAction(LinkItem link, ScanViewModel viewModel, t_2 navController) {
        this.viewModel = viewModel;
        this.link = link;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        LinkItem item = link;
        // Uri.parse throws NullPointerException when url is null.
        Uri uri = Uri.parse(item.url);
        ScanViewModel model = viewModel;
        model.setSelectedUri(uri);
        String text = item.text;
        tf.k_2.e(text, "text");
        a1_2 stateFlow = model.store.state;
        Object current;
        ScanUiState uiState;
        // Retry until the state update is applied without a concurrent change.
        do {
            Object value;
            current = value = stateFlow.getValue();
            uiState = (ScanUiState) value;
            tf.k_2.e(uiState, "it");
        } while (!stateFlow.g(current, ScanUiState.copy(uiState, null, false, null, null, null, text, 95)));
        t_2.a(navController, "results");
        return z_2.a;
    }
}
