/*
 * Function2 wrapper that calls ComponentsKt.seedColorItem with the modifier, elevation, color,
 * selection flag and click handler captured at construction, and takes only the composer from its
 * own arguments.
 */
package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import j2.s_2;
import j2.t_2;

import theme.SeedColor;

public final class SeedColorItemComposable implements Function2 {
    /**
     * May hold null; SeedColorItem's direct call to the same function passes null here and 0.0f
     * for elevation.
     */
    public final /* synthetic */ Modifier $modifier;
    public final SeedColor colors;
    public final float elevation;
    public final Function0 onClick;
    public final boolean selected;

    public SeedColorItemComposable(Modifier modifier, float f, SeedColor seedColor, boolean z, Function0 function0, int i) {
        this.$modifier = modifier;
        this.elevation = f;
        this.colors = seedColor;
        this.selected = z;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s_2 composer = (s_2) obj;
        int i = t_2.D(1);
        ComponentsKt.seedColorItem(this.$modifier, this.elevation, this.colors, this.selected, this.onClick, composer, i);
        return Unit.INSTANCE;
    }
}
