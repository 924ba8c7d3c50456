/*
 * Function2 wrapper that draws a settings switch row through ComponentsKt.settingsSwitch, using
 * the title, description, icon, checked state and change callback captured at construction.
 */
package app.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.vector.ImageVector;

import j2.s_2;
import j2.t_2;

public final class SettingsItemComposable implements Function2 {
    public final boolean checked;
    public final String description;
    public final ImageVector icon;
    public final Function1 onCheckedChange;
    public final int sp;
    public final String title;

    public SettingsItemComposable(String str, String str2, ImageVector imageVector, boolean z, Function1 function1, int i) {
        this.title = str;
        this.description = str2;
        this.icon = imageVector;
        this.checked = z;
        this.onCheckedChange = function1;
        this.sp = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s_2 composer = (s_2) obj;
        // The lowest bit is forced on before t_2.D: a stored sp of 6 becomes 7, and 7 stays 7.
        int i = t_2.D(this.sp | 1);
        ComponentsKt.settingsSwitch(this.title, this.description, this.icon, this.checked, this.onCheckedChange, composer, i);
        return Unit.INSTANCE;
    }
}
