/*
 * Item body for each swatch in the seed-color row. From the item scope, the index and the composer
 * flags, it draws the palette entry at that index with a click handler bound to that index. The
 * handler is kept between calls and rebuilt only on a reported change.
 */
package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.viewmodel.SettingsStore;

import j2.s_2;

import java.util.List;

import theme.SeedColor;

public final class SeedColorItem implements sf.g_2 {
    public final List colors;
    public final boolean selected;
    public final int selectedIndex;
    public final SettingsStore settings;

    public SeedColorItem(List list, boolean z, int i, SettingsStore settingsStore) {
        this.colors = list;
        this.selected = z;
        this.selectedIndex = i;
        this.settings = settingsStore;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        l1.c_2 items = (l1.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        s_2 composer = (s_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int flags;
        // Bits 0x6 and 0x30 are filled in only when the caller left them clear, as 4 or 2 from
        // composer.f(items) and as 32 or 16 from composer.d(index); for example, flags 0 with f
        // true and d false become 4 | 16 = 20.
        if ((intValue2 & 6) == 0) {
            flags = (composer.f(items) ? 4 : 2) | intValue2;
        } else {
            flags = intValue2;
        }
        if ((intValue2 & 0x30) == 0) {
            flags |= composer.d(intValue) ? 32 : 16;
        }
        // With flags 20, (20 & 0x93) is 16, not 146, so the second argument is true.
        if (composer.O(flags & 1, (flags & 0x93) != 146)) {
            SeedColor seedColor = (SeedColor) this.colors.get(intValue);
            composer.W(1135278884);
            // A swatch is marked only when selected is false and its index equals selectedIndex:
            // with selected false and selectedIndex 3, only item 3 is marked; with selected true,
            // none is.
            boolean z = !this.selected && intValue == this.selectedIndex;
            SettingsStore settings = this.settings;
            // changed is also true when flags & 0x30 equals 32, or when ((flags & 0x70) ^ 0x30)
            // exceeds 32 and composer.d(index) is true.
            boolean changed = composer.h(settings) | ((((flags & 0x70) ^ 0x30) <= 32 || !composer.d(intValue)) && (flags & 0x30) != 32 ? false : true);
            Object rememberedValue = composer.L();
            if (changed || rememberedValue == j2.n_2.a) {
                rememberedValue = new SeedColorSelector(settings, intValue);
                composer.h0(rememberedValue);
            }
            ComponentsKt.seedColorItem(null, 0.0f, seedColor, z, (Function0) rememberedValue, composer, 0);
            composer.p(false);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
