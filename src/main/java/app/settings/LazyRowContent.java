/*
 * Fills a lazy row with one swatch per entry of the shared SeedColorPalette.seedColors list, and
 * hands the selection state and the settings store on to each item.
 */
package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.search.ui.ListItemLookup;

import app.viewmodel.SettingsStore;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import theme.SeedColor;
import theme.SeedColorPalette;

public final class LazyRowContent implements Function1 {
    public final boolean selected;
    public final int selectedIndex;
    public final SettingsStore settings;

    public LazyRowContent(int i, SettingsStore settingsStore, boolean z) {
        this.selected = z;
        this.selectedIndex = i;
        this.settings = settingsStore;
    }

    @Override
    public final Object invoke(Object obj) {
        l1.g_2 LazyRow = (l1.g_2) obj;
        List<SeedColor> list = SeedColorPalette.seedColors;
        // The same list object goes to ListItemLookup and to SeedColorItem, so the count passed
        // first and each item's index look-up stay in step; SeedColorItem decides per index
        // whether its swatch is marked.
        LazyRow.b(list.size(), null, new ListItemLookup(1, list), new ComposableLambdaImpl(2039820996, true, new SeedColorItem(list, this.selected, this.selectedIndex, this.settings)));
        return Unit.INSTANCE;
    }
}
