/*
 * Item-content lambdas for a lazy list, called with the item scope, the row index, the composer
 * and a change-flags int. Each body looks up the Action at that index in items and renders one
 * row. Kind 0 renders a history row, kind 1 a copy action, and other kinds a themed button. The
 * click handler for each row is kept in a remembered composer slot. It is rebuilt only when its
 * inputs change or the slot is still empty, so recomposition reuses the same handler. The context
 * field holds a Context for kinds 0 and 1 and a Block1 callback otherwise.
 */
package app.camera;

import android.content.Context;

import app.action.Action;

import base.VoidResult;

import functions.Block0;
import functions.Block1;
import functions.Block4;

import handlers.ClickHandler;

import lambdas.ComposableLambdas;

import lazylist.ItemScope;

import material.ButtonColorSet;
import material.Buttons;
import material.ColorPalette;
import material.ShapePalette;
import material.ThemeColors;
import material.ThemeShapes;

import runtime.SlotMarkers;
import runtime.UiComposer;

import shapes.CornerShape;

import java.util.List;

// Row content for list items; `kind` selects the row type.
public final class ListItemLambda implements Block4 {
    public final int kind;
    /**
     * Indexed with the row index passed by the list; an index outside its size throws
     * IndexOutOfBoundsException from get.
     */
    public final List items;
    public final Object context;

    public ListItemLambda(List list, Object obj, int i) {
        this.kind = i;
        this.items = list;
        this.context = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                if ((intValue2 & 6) == 0) {
                    // When the caller left the scope's bits open, they are filled in: 4 if the
                    // scope changed, 2 if not.
                    intValue2 |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    // Likewise for the index: 32 if it changed, 16 if not.
                    intValue2 |= composer.changedInt(intValue) ? 32 : 16;
                }
                // 147 keeps bits 128, 16, 2 and 1, and the test is false only when exactly 128, 16
                // and 2 of them are set. Flags 146 (scope and index unchanged) gives false; with
                // the index changed the flags are 162, masked to 130, giving true.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
                    Action action = (Action) this.items.get(intValue);
                    // The group is opened here and closed by endGroup before leaving this path, so
                    // the remembered slot below is read and written inside it.
                    composer.startReplaceGroup(1266129724);
                    Context context = (Context) this.context;
                    // Uses | rather than || so both change checks run every time, even when the
                    // first already reports a change.
                    boolean changed = composer.changedInstance(context) | composer.changed(action);
                    Object remembered = composer.rememberedValue();
                    // A handler is built when the context or the action changed, or on first
                    // composition when the slot is still empty; otherwise the stored one is
                    // reused.
                    if (changed || remembered == SlotMarkers.EMPTY) {
                        // ActionClick kind 0 pairs the row's action with the context.
                        remembered = new ActionClick(context, action, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Block0 onClick = (Block0) remembered;
                    // The remembered handler, not a fresh one, is passed, so an unchanged row
                    // keeps the same click callback between compositions.
                    ScanScreenKt.HistoryItemRow(action, onClick, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            case 1:
                ItemScope itemScope2 = (ItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                UiComposer composer2 = (UiComposer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                // In this kind the Context is read before the flag checks, but it is used only
                // inside the run branch.
                Context context2 = (Context) this.context;
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(itemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changedInt(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute(intValue4 & 1, (intValue4 & 147) != 146)) {
                    Action action2 = (Action) this.items.get(intValue3);
                    composer2.startReplaceGroup(-2104760153);
                    boolean changed2 = composer2.changedInstance(context2) | composer2.changed(action2);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == SlotMarkers.EMPTY) {
                        // Same scheme as kind 0, but ActionClick kind 1 is used and the row is a
                        // copy action.
                        remembered2 = new ActionClick(context2, action2, 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Block0 onClick2 = (Block0) remembered2;
                    ScanScreenKt.CopyAction(action2, onClick2, composer2, 0);
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            default:
                ItemScope itemScope3 = (ItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                UiComposer composer3 = (UiComposer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                // Here context holds a Block1 callback rather than a Context; it goes to
                // ClickHandler kind 2 together with the row's action.
                Block1 onSelect = (Block1) this.context;
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer3.changed(itemScope3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.changedInt(intValue5) ? 32 : 16;
                }
                if (composer3.shouldExecute(intValue6 & 1, (intValue6 & 147) != 146)) {
                    Action action3 = (Action) this.items.get(intValue5);
                    composer3.startReplaceGroup(1333324466);
                    // The button's color comes from the accent color of the theme palette, read
                    // from the composer through ThemeColors.LOCAL.
                    ButtonColorSet colors = Buttons.colors(((ColorPalette) composer3.consume(ThemeColors.LOCAL)).accent, 0L, composer3, 0, 14);
                    CornerShape cornerShape = ((ShapePalette) composer3.consume(ThemeShapes.LOCAL)).cornerShape;
                    // The handler depends on the callback and the action, so it is rebuilt when
                    // either of them changes.
                    boolean changed3 = composer3.changed(onSelect) | composer3.changed(action3);
                    Object remembered3 = composer3.rememberedValue();
                    if (changed3 || remembered3 == SlotMarkers.EMPTY) {
                        remembered3 = new ClickHandler(2, onSelect, action3);
                        composer3.updateRememberedValue(remembered3);
                    }
                    // The button's content is ContentLambda2 kind 0, which lays the same action
                    // out as a list item inside the button.
                    Buttons.button((Block0) remembered3, null, false, cornerShape, colors, null, null, ComposableLambdas.create(548631523, new ContentLambda2(0, action3), composer3), composer3, 100663296, 230);
                    composer3.endGroup(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
        }
    }
}
