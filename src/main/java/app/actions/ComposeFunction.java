/*
 * Function2 used either as composable content or as a sheet-measurement callback, with behaviour
 * picked by caseId. Case 0 and the default case forward a flag and a captured function to a row or
 * toggle-section composable. Case 1 builds the bottom sheet's drag anchors from the measured size
 * and chooses the position the sheet should hold. Case 2 draws either the remaining rate-limit
 * count or a vector icon built once and cached. Two constructors fix the case; the third takes it
 * as an argument and does not store its int parameter named ignored.
 */
package app.actions;

import components.ToggleSection;

import core.FunctionType;
import core.Pair;
import core.Unit;

import fonts.FontWeights;

import functions.Function0;
import functions.Function2;

import gestures.AnchorSet;
import gestures.Anchors;
import gestures.DragState;

import graphics.Colors;
import graphics.SolidBrush;

import layout.Sizing;

import material.BottomSheetState;
import material.IconComposables;
import material.SheetPosition;
import material.TextComposables;
import material.Typography;
import material.TypographyLocals;

import paths.PathBuilder;

import runtime.ComposeNodes;
import runtime.Composer;
import runtime.MutableState;
import runtime.State;

import scan2.RateLimitState;

import text.TextAppearance;

import ui.Modifiers;

import units.MeasuredSize;
import units.SizeConstraints;

import vectors.VectorBuilder;
import vectors.VectorDefaults;
import vectors.VectorImage;

import widgets.ActionRow;
import widgets.IconCache;

public final class ComposeFunction implements Function2 {
    /**
     * 0 forwards to ActionRow, 1 computes sheet anchors, 2 draws the AI badge content, and any
     * other value forwards to ToggleSection.
     */
    public final int caseId;
    public final Object target;
    public final boolean flag;

    public ComposeFunction(BottomSheetState target, boolean flag) {
        this.caseId = 1; this.target = target; this.flag = flag;}
    /**
     * For case 0 target must be a Function0, and for any case other than 0 to 2 a Function2,
     * matching the casts in invoke.
     */
    public ComposeFunction(boolean flag, FunctionType target, int ignored, int caseId) {
        this.caseId = caseId; this.flag = flag; this.target = target;}
    public ComposeFunction(boolean flag, MutableState target) {
        this.caseId = 2; this.flag = flag; this.target = target;}

    @Override
    public final Object invoke(Object v, Object v2) {
        switch (this.caseId) {
            case 0: {
                final Function0 action = (Function0) this.target;
                final Composer composer = (Composer)v;
                ((Integer) v2).intValue();
                // The incoming changed-flags value is unboxed, and the child receives
                // ComposeNodes.changedFlags(1) in its place.
                ActionRow.render(this.flag, action, composer, ComposeNodes.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                final BottomSheetState sheetState = (BottomSheetState) this.target;
                final MeasuredSize sheetSize = (MeasuredSize) v;
                final SizeConstraints constraints = (SizeConstraints) v2;
                // Anchors are derived from the measured sheet size and the flag through
                // AnchorFunction case 1.
                final AnchorSet anchors = Anchors.build(new AnchorFunction(1, sheetSize, this.flag));
                final DragState dragState = sheetState.dragState;
                final DragState currentDragState = sheetState.dragState;
                // 1 when the drag state already had anchors before this measurement, i.e. this is
                // a re-measure rather than the first layout.
                final int hadAnchors = dragState.currentAnchors().size > 0 ? 1 : 0;
                SheetPosition position = (SheetPosition) currentDragState.targetValue.getValue();
                final SheetPosition current = (SheetPosition) currentDragState.currentValue.getValue();
                // The target is kept only if there were no anchors yet and it is still an anchor
                if (hadAnchors != 0 || !anchors.hasAnchorFor(position)) {
                    // When the target cannot be kept, the current value is used if it is still an
                    // anchor, otherwise Settled; e.g. after a re-measure with the current value
                    // still anchored, the sheet stays at its current position even if the target
                    // differs.
                    if (anchors.hasAnchorFor(current)) {
                        position = current;
                    } else {
                        position = SheetPosition.Settled;
                    }
                }
                // The caller receives both the new anchors and the chosen position.
                return new Pair(anchors, position);
            }
            case 2: {
                final State state = (MutableState) this.target;
                final Composer composer2 = (Composer)v;
                final int intValue = (Integer) v2;
                // The low two bits of the incoming flags decide whether this group runs or is
                // skipped; a skip jumps to the group end without emitting content.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (this.flag) {
                        // Each branch uses its own group key, so flipping the flag replaces the
                        // group rather than reusing the other branch's slots.
                        composer2.startReplaceableGroup(437156868);
                        // The remaining count is shown as its decimal string in the body style
                        // with emphasis weight.
                        final String value = String.valueOf(((RateLimitState) state.getValue()).remaining);
                        final TextAppearance style = ((Typography) composer2.consume(TypographyLocals.current)).bodyStyle;
                        TextComposables.text(value, null, 0L, 0L, FontWeights.emphasis, null, 0L, null, 0L, 0, false, 0, 0, style, composer2, 1572864, 0, 131006);
                        composer2.endReplaceableGroup(false);
                    }
                    else {
                        composer2.startReplaceableGroup(437378611);
                        VectorImage icon = IconCache.autoAwesome;
                        // The vector is built only on first use and kept in IconCache, so later
                        // compositions reuse the same instance.
                        if (icon == null) {
                            // 24 by 24 size and viewport, so the path coordinates below are in
                            // units of that grid.
                            final VectorBuilder builder = new VectorBuilder("Filled.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            final int fillType = VectorDefaults.fillType;
                            final SolidBrush brush = new SolidBrush(Colors.black);
                            // Three closed subpaths are traced here and filled with a solid black
                            // brush.
                            final PathBuilder path = new PathBuilder(2);
                            path.moveTo(19.0f, 9.0f);
                            path.lineToRelative(1.25f, -2.75f);
                            path.lineTo(23.0f, 5.0f);
                            path.lineToRelative(-2.75f, -1.25f);
                            path.lineTo(19.0f, 1.0f);
                            path.lineToRelative(-1.25f, 2.75f);
                            path.lineTo(15.0f, 5.0f);
                            path.lineToRelative(2.75f, 1.25f);
                            path.lineTo(19.0f, 9.0f);
                            path.close();
                            path.moveTo(11.5f, 9.5f);
                            path.lineTo(9.0f, 4.0f);
                            path.lineTo(6.5f, 9.5f);
                            path.lineTo(1.0f, 12.0f);
                            path.lineToRelative(5.5f, 2.5f);
                            path.lineTo(9.0f, 20.0f);
                            path.lineToRelative(2.5f, -5.5f);
                            path.lineTo(17.0f, 12.0f);
                            path.lineToRelative(-5.5f, -2.5f);
                            path.close();
                            path.moveTo(19.0f, 15.0f);
                            path.lineToRelative(-1.25f, 2.75f);
                            path.lineTo(15.0f, 19.0f);
                            path.lineToRelative(2.75f, 1.25f);
                            path.lineTo(19.0f, 23.0f);
                            path.lineToRelative(1.25f, -2.75f);
                            path.lineTo(23.0f, 19.0f);
                            path.lineToRelative(-2.75f, -1.25f);
                            path.lineTo(19.0f, 15.0f);
                            path.close();
                            VectorBuilder.addPathDefaults(builder, path.nodes, brush, 1.0f, null, 1.0f, 1.0f, 0, 2, 14336);
                            icon = builder.build();
                            IconCache.autoAwesome = icon;
                        }
                        // Drawn at size 28 with "AI Scan" as its content description.
                        IconComposables.icon(icon, "AI Scan", Sizing.size(Modifiers.base, 28), 0L, composer2, 432, 8);
                        composer2.endReplaceableGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Default branch: the flag and content are forwarded to ToggleSection with the
                // same changedFlags(1) handling as case 0.
                final Function2 content = (Function2) this.target;
                final Composer c3 = (Composer)v;
                ((Integer) v2).intValue();
                ToggleSection.render(this.flag, content, c3, ComposeNodes.changedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
