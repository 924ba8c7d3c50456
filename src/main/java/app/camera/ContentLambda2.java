/*
 * Composable content bodies that a UI runtime calls with three arguments: a receiver or color
 * value, the composer, and an int of change flags. Each body first asks shouldExecute whether it
 * must run. If it need not run, skipToGroupEnd reuses the earlier output. Kind 0 lays out a list
 * item for an Action, built from three ErrorOcrResult lambdas. Kind 1 draws a vector icon tinted
 * with the passed color. Kinds 2 and 3 draw a Drawable or a RemoteAction's icon through
 * IconPainters.
 */
package app.camera;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import app.action.Action;

import base.VoidResult;

import checks.NullChecks;

import functions.Block3;

import graphics.ColorValue;

import icons.IconPainters;
import icons.VectorIcons;

import lambdas.ComposableLambdas;

import layout.CardScope;

import material.ListItems;

import runtime.UiComposer;

import vectors.IconSpec;

// Composable content lambdas; `kind` selects which one runs.
public final class ContentLambda2 implements Block3 {
    public final int kind;
    /**
     * Holds an Action for kind 0, an IconSpec for kind 1, a Drawable for kind 2 and a RemoteAction
     * for any other kind; any other type fails with ClassCastException at the cast.
     */
    public final Object content;

    public ContentLambda2(int i, Object obj) {
        this.kind = i;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                CardScope cardScope = (CardScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Action action = (Action) this.content;
                NullChecks.checkParameterNotNull((Object) cardScope, "$this$Card");
                // (flags & 17) != 16 is false only when bit 16 is set and bit 0 is clear: flags 16
                // gives false, while 17 or 0 gives true. The composer gets this result together
                // with bit 0 to decide whether to run or skip.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The three composable slots share the same action, passed to ErrorOcrResult
                    // kinds 0, 1 and 2. The two null slots and zero floats leave those parameters
                    // unset.
                    ListItems.listItem(ComposableLambdas.create(688391489, new ErrorOcrResult(action, 0), composer), null, ComposableLambdas.create(-1152889724, new ErrorOcrResult(action, 1), composer), ComposableLambdas.create(-334994363, new ErrorOcrResult(action, 2), composer), null, 0.0f, 0.0f, composer, 27654);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 1:
                long color = ((ColorValue) obj).value;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    // Bits 2 and 4 are both clear when the caller left the color's change state
                    // open, so it is filled in here: 4 if the composer reports the color changed,
                    // 2 if not. For example, incoming 0 with an unchanged color becomes 2.
                    intValue2 |= composer2.changedLong(color) ? 4 : 2;
                }
                // (flags & 19) != 18 is false only for bits 16 and 2 set with bit 0 clear: flags
                // 18 gives false, while 20 (16 plus a changed color) gives 16 and so true.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // Shifting by 3 and masking with 112 moves bits 2, 4 and 8 up to 16, 32 and
                    // 64. A changed color's 4 becomes 32, and an unchanged color's 2 becomes 16.
                    VectorIcons.draw(((IconSpec) this.content).image, color, composer2, (intValue2 << 3) & 112);
                } else {
                    composer2.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 2:
                long color2 = ((ColorValue) obj).value;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    Drawable drawable = (Drawable) this.content;
                    // Flags 48 is a fixed value here; the incoming flags are used only for the
                    // skip test.
                    IconPainters.INSTANCE.drawDrawable(drawable, composer3, 48);
                } else {
                    composer3.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            default:
                long color3 = ((ColorValue) obj).value;
                UiComposer composer4 = (UiComposer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // The RemoteAction's icon is read on every run and is not cached.
                    Icon icon = ((RemoteAction) this.content).getIcon();
                    IconPainters.INSTANCE.drawIcon(icon, composer4, 48);
                } else {
                    composer4.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
        }
    }
}
