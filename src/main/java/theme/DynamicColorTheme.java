/*
 * Builds a color scheme on each full pass of ApplyTheme and hands it, with the shared shapes and
 * ThemeTypography.typography, to a3_2.a. The dark flag and the ThemeSettings values pureBlack,
 * dynamicColor and seedColorIndex are read through composer2.j. The chosen SeedColor is cached in
 * composer2's L/h0 slot and copied into SeedColorHolder's static fields. The scheme comes from
 * system dynamic colors on API 31 and later when dynamicColor is set, and otherwise from
 * SeedSchemes and Tones; pure-black or near-black adjustments are then applied for dark mode.
 * Outside edit mode, an EdgeToEdgeEffect keyed on the view and the dark flag is passed to t_2.g.
 */
package theme;

import android.content.Context;
import android.os.Build;
import android.view.View;

import e3.y_2;

import f2.a1_2;
import f2.a3_2;
import f2.b1_2;
import f2.c7_2;
import f2.f5_2;
import f2.t7_2;
import f2.y1_2;
import f2.z0_2;

import j2.c0_2;
import j2.g_2;
import j2.n_2;
import j2.q1_2;
import j2.s_2;
import j2.t_2;

import java.util.List;

import locals.LocalDarkTheme;
import locals.LocalThemeSettings;

import palette.SeedSchemes;
import palette.Tones;

import settings.ThemeSettings;

import tf.k_2;

import app.ui.EdgeToEdgeEffect;

import y3.j0_2;

public abstract class DynamicColorTheme {
    /**
     * Built once at class load and passed unchanged to a3_2.a on every pass; the values 4, 8, 12,
     * 16 and 28 each go through p1.e_2.a, in that order.
     */
    public static final f5_2 shapes = new f5_2(
            p1.e_2.a(4),
            p1.e_2.a(8),
            p1.e_2.a(12),
            p1.e_2.a(16),
            p1.e_2.a(28)
    );

    /**
     * The body runs only when composer2.O accepts integer & 1 and whether integer & 0x11 differs
     * from 16: for example, integer 16 gives (0, false) and 17 gives (1, true). Otherwise
     * composer2.R() is called and nothing below is computed.
     */
    public static final void ApplyTheme(boolean enableImmersiveEdges, s_2 composer2, int integer) {
        composer2.Y(-909783671);
        if (composer2.O(integer & 1, (integer & 0x11) != 16)) {
            // All inputs are read into locals before any branch, so every path below works from
            // the same dark flag and settings values.
            final Context context = (Context) composer2.j(j0_2.b);
            final boolean booleanValue = (Boolean) composer2.j(LocalDarkTheme.local);
            final c0_2 settingsLocal = LocalThemeSettings.local;
            final boolean b = ((ThemeSettings) composer2.j(settingsLocal)).pureBlack;
            final ThemeSettings settings = (ThemeSettings) composer2.j(settingsLocal);
            final boolean b2 = settings.dynamicColor;
            final int e = settings.seedColorIndex;
            // The seed lookup runs when composer2.d(e) is true or the slot from L() still holds
            // n_2.a; its result is stored with h0, and on other passes the stored SeedColor is
            // reused as pTarget2.
            final boolean seedChanged = composer2.d(e);
            Object pTarget = composer2.L();
            final g_2 empty = n_2.a;
            if (seedChanged || pTarget == empty) {
                final List<SeedColor> seedColors = SeedColorPalette.seedColors;
                // Out-of-range indices fall back to the default: with 20 entries, e = 20 or e = -1
                // picks defaultSeedColor, while e = 3 picks the fourth entry.
                final SeedColor seedColor = e >= 0 && e < seedColors.size()
                        ? seedColors.get(e)
                        : SeedColorPalette.defaultSeedColor;
                pTarget = seedColor;
                final int previousPrimary = SeedColorHolder.primary;
                k_2.e(pTarget, "seedColor");
                // SeedColorHolder is written only inside this branch, so its values follow the
                // last seed computed here rather than being reset on every pass.
                SeedColorHolder.primary = seedColor.primary;
                SeedColorHolder.secondary = seedColor.secondary;
                SeedColorHolder.tertiary = seedColor.tertiary;
                composer2.h0(pTarget);
            }
            final SeedColor pTarget2 = (SeedColor) pTarget;
            int sdkInt;
            z0_2 colorScheme;
            // Dynamic colors need both the setting and API 31 or later; because of the
            // short-circuit &&, sdkInt is assigned only when dynamicColor is true, and it is read
            // again below to separate API 34 and later from 31 to 33.
            if (b2 && (sdkInt = Build.VERSION.SDK_INT) >= 31) {
                // Every W in this method is matched by exactly one p(false) on the same path; here
                // the group is opened and closed at once. Keep that pairing when editing branches.
                composer2.W(-2120825312);
                composer2.p(false);
                // For dark mode with pureBlack, the scheme starts from b1_2.n(context), puts black
                // into three slots and puts that scheme's I, F, G and J values into four others.
                // b1_2.n is called five times.
                if (booleanValue && b) {
                    k_2.e(context, "context");
                    final z0_2 dynamicDark = b1_2.n(context);
                    final long black = e3.s_2.b;
                    final long j = b1_2.n(context).J;
                    colorScheme = z0_2.a(dynamicDark, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, black, 0L, black, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, b1_2.n(context).I, b1_2.n(context).F,
                            b1_2.n(context).G, j, black, 2147442687, 65520);
                }
                else if (booleanValue) {
                    colorScheme = b1_2.n(context);
                }
                else if (sdkInt >= 34) {
                    final long primaryLight = b1_2.q(context, android.R.color.system_primary_light);
                    final long onPrimaryLight = b1_2.q(context, android.R.color.system_on_primary_light);
                    final long primaryContainerLight = b1_2.q(context, android.R.color.system_primary_container_light);
                    final long onPrimaryContainerLight = b1_2.q(context, android.R.color.system_on_primary_container_light);
                    final long primaryDark = b1_2.q(context, android.R.color.system_primary_dark);
                    final long secondaryLight = b1_2.q(context, android.R.color.system_secondary_light);
                    final long onSecondaryLight = b1_2.q(context, android.R.color.system_on_secondary_light);
                    final long secondaryContainerLight = b1_2.q(context, android.R.color.system_secondary_container_light);
                    final long onSecondaryContainerLight = b1_2.q(context, android.R.color.system_on_secondary_container_light);
                    final long tertiaryLight = b1_2.q(context, android.R.color.system_tertiary_light);
                    final long onTertiaryLight = b1_2.q(context, android.R.color.system_on_tertiary_light);
                    final long tertiaryContainerLight = b1_2.q(context, android.R.color.system_tertiary_container_light);
                    final long onTertiaryContainerLight = b1_2.q(context, android.R.color.system_on_tertiary_container_light);
                    final long backgroundLight = b1_2.q(context, android.R.color.system_background_light);
                    final long onBackgroundLight = b1_2.q(context, android.R.color.system_on_background_light);
                    final long surfaceLight = b1_2.q(context, android.R.color.system_surface_light);
                    final long onSurfaceLight = b1_2.q(context, android.R.color.system_on_surface_light);
                    final long surfaceVariantLight = b1_2.q(context, android.R.color.system_surface_variant_light);
                    final long onSurfaceVariantLight = b1_2.q(context, android.R.color.system_on_surface_variant_light);
                    final long surfaceDark = b1_2.q(context, android.R.color.system_surface_dark);
                    final long onSurfaceDark = b1_2.q(context, android.R.color.system_on_surface_dark);
                    final long outlineLight = b1_2.q(context, android.R.color.system_outline_light);
                    final long outlineVariantLight = b1_2.q(context, android.R.color.system_outline_variant_light);
                    final long surfaceBrightLight = b1_2.q(context, android.R.color.system_surface_bright_light);
                    final long surfaceDimLight = b1_2.q(context, android.R.color.system_surface_dim_light);
                    final long surfaceContainerLight = b1_2.q(context, android.R.color.system_surface_container_light);
                    final long surfaceContainerHighLight = b1_2.q(context, android.R.color.system_surface_container_high_light);
                    final long surfaceContainerHighestLight = b1_2.q(context, android.R.color.system_surface_container_highest_light);
                    final long surfaceContainerLowLight = b1_2.q(context, android.R.color.system_surface_container_low_light);
                    final long surfaceContainerLowestLight = b1_2.q(context, android.R.color.system_surface_container_lowest_light);
                    // Arguments are positional: primaryDark, surfaceDark and onSurfaceDark fill
                    // some slots, system_primary_light is read twice, and two slots receive 0L, so
                    // inserting or moving one value shifts every later slot.
                    colorScheme = a1_2.g(primaryLight, onPrimaryLight, primaryContainerLight, onPrimaryContainerLight,
                            primaryDark, secondaryLight, onSecondaryLight, secondaryContainerLight,
                            onSecondaryContainerLight, tertiaryLight, onTertiaryLight, tertiaryContainerLight,
                            onTertiaryContainerLight, backgroundLight, onBackgroundLight, surfaceLight, onSurfaceLight,
                            surfaceVariantLight, onSurfaceVariantLight,
                            b1_2.q(context, android.R.color.system_primary_light), surfaceDark, onSurfaceDark, 0L,
                            outlineLight, outlineVariantLight, 0L, surfaceBrightLight, surfaceContainerLight,
                            surfaceContainerHighLight, surfaceContainerHighestLight, surfaceContainerLowLight,
                            surfaceContainerLowestLight, surfaceDimLight,
                            b1_2.q(context, android.R.color.system_primary_fixed),
                            b1_2.q(context, android.R.color.system_primary_fixed_dim),
                            b1_2.q(context, android.R.color.system_on_primary_fixed),
                            b1_2.q(context, android.R.color.system_on_primary_fixed_variant),
                            b1_2.q(context, android.R.color.system_secondary_fixed),
                            b1_2.q(context, android.R.color.system_secondary_fixed_dim),
                            b1_2.q(context, android.R.color.system_on_secondary_fixed),
                            b1_2.q(context, android.R.color.system_on_secondary_fixed_variant),
                            b1_2.q(context, android.R.color.system_tertiary_fixed),
                            b1_2.q(context, android.R.color.system_tertiary_fixed_dim),
                            b1_2.q(context, android.R.color.system_on_tertiary_fixed),
                            b1_2.q(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                }
                else {
                    // On API 31 to 33 the colors come from the c7_2 palette returned by
                    // b1_2.o(context) instead of resources. Background and onBackground fill two
                    // slot pairs, and primary, surfaceVariant and the container colors are passed
                    // again in later slots.
                    final c7_2 palette = b1_2.o(context);
                    final long primary = palette.y;
                    final long onPrimary = palette.v;
                    final long primaryContainer = palette.w;
                    final long onPrimaryContainer = palette.B;
                    final long inversePrimary = palette.x;
                    final long secondary = palette.F;
                    final long onSecondary = palette.C;
                    final long secondaryContainer = palette.D;
                    final long onSecondaryContainer = palette.I;
                    final long tertiary = palette.M;
                    final long onTertiary = palette.J;
                    final long tertiaryContainer = palette.K;
                    final long onTertiaryContainer = palette.P;
                    final long background = palette.b;
                    final long onBackground = palette.r;
                    final long surfaceVariant = palette.g;
                    final long onSurfaceVariant = palette.l;
                    final long inverseSurface = palette.o;
                    final long inverseOnSurface = palette.d;
                    final long outline = palette.k;
                    final long outlineVariant = palette.i;
                    final long scrim = palette.u;
                    final long surfaceDim = palette.h;
                    colorScheme = a1_2.g(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                            secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                            tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground,
                            surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, 0L, outline,
                            outlineVariant, scrim, background, palette.e, palette.f, surfaceVariant, palette.c,
                            palette.a, surfaceDim, primaryContainer, inversePrimary, onPrimaryContainer, palette.z,
                            secondaryContainer, palette.E, onSecondaryContainer, palette.G, tertiaryContainer,
                            palette.L, onTertiaryContainer, palette.N, 62914560, 0);
                }
            }
            else if (booleanValue) {
                // Without dynamic colors, dark schemes come from SeedSchemes.darkColorScheme. With
                // pureBlack, black also goes into three slots and neutral tones 10, 12, 17 and 6
                // into four others, in the same layout as the dynamic pureBlack case.
                composer2.W(-2120582086);
                if (b) {
                    composer2.W(1871257870);
                    final z0_2 darkScheme = SeedSchemes.darkColorScheme(composer2);
                    final long black = e3.s_2.b;
                    final long neutral6 = Tones.neutral(6);
                    colorScheme = z0_2.a(darkScheme, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, black, 0L, black, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, Tones.neutral(10), Tones.neutral(12), Tones.neutral(17), neutral6, black,
                            2147442687, 65520);
                    composer2.p(false);
                }
                else {
                    composer2.W(1871259618);
                    colorScheme = SeedSchemes.darkColorScheme(composer2);
                    composer2.p(false);
                }
                composer2.p(false);
            }
            else {
                composer2.W(1871261571);
                // The light seed scheme starts from a1_2.d() and takes role tones of 40 for main
                // colors, 90 for containers, 100 for on-colors and 10 for on-containers, so
                // primary is Tones.primary(40) and its container is Tones.primary(90). Only the
                // secondary and tertiary tones go through SeedSchemes.resolveColor.
                final z0_2 lightScheme = a1_2.d();
                final long primary = Tones.primary(40);
                final long primaryContainer = Tones.primary(90);
                final long onPrimary = Tones.primary(100);
                final long onPrimaryContainer = Tones.primary(10);
                final long inversePrimary = Tones.primary(80);
                final long secondary = SeedSchemes.resolveColor(Tones.secondary(40), composer2);
                final long secondaryContainer = SeedSchemes.resolveColor(Tones.secondary(90), composer2);
                final long onSecondary = SeedSchemes.resolveColor(Tones.secondary(100), composer2);
                final long onSecondaryContainer = SeedSchemes.resolveColor(Tones.secondary(10), composer2);
                final long tertiary = SeedSchemes.resolveColor(Tones.tertiary(40), composer2);
                final long tertiaryContainer = SeedSchemes.resolveColor(Tones.tertiary(90), composer2);
                final long onTertiary = SeedSchemes.resolveColor(Tones.tertiary(100), composer2);
                final long onTertiaryContainer = SeedSchemes.resolveColor(Tones.tertiary(10), composer2);
                final long background = Tones.neutral(98);
                final long onBackground = Tones.neutral(10);
                final long surface = Tones.neutral(98);
                final long onSurface = Tones.neutral(10);
                final long surfaceVariant = Tones.neutralVariant(90);
                final long onSurfaceVariant = Tones.neutralVariant(30);
                final long surfaceDim = Tones.neutral(87);
                final long surfaceBright = Tones.neutral(98);
                // Container tones step down from 100 for the lowest to 90 for the highest, with
                // dim at 87 and bright at 98.
                final long surfaceContainerLowest = Tones.neutral(100);
                final long surfaceContainerLow = Tones.neutral(96);
                final long surfaceContainer = Tones.neutral(94);
                final long surfaceContainerHigh = Tones.neutral(92);
                final long surfaceContainerHighest = Tones.neutral(90);
                final long inverseSurface = Tones.neutral(20);
                final long inverseOnSurface = Tones.neutral(95);
                final long outline = Tones.neutralVariant(50);
                final long outlineVariant = Tones.neutralVariant(80);
                final long error = Tones.error(40);
                final long errorContainer = Tones.error(90);
                colorScheme = z0_2.a(lightScheme, primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                        secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                        tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                        surfaceVariant, onSurfaceVariant, inverseSurface, inverseOnSurface, error, Tones.error(100),
                        errorContainer, Tones.error(10), outline, outlineVariant, e3.s_2.b, surfaceBright, surfaceDim,
                        surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                        surfaceContainerLowest, 524288, 65520);
                composer2.p(false);
            }
            // Runs after every branch, so any dark scheme with pureBlack gets black in three
            // slots, including the two schemes already adjusted above.
            if (booleanValue && b) {
                final long black = e3.s_2.b;
                colorScheme = z0_2.a(colorScheme, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, black, 0L, black, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, black, -40961, 65527);
            }
            else if (booleanValue && !b && e3.s_2.c(colorScheme.n, e3.s_2.b)) {
                colorScheme = z0_2.a(colorScheme, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, y_2.d(4279505432L), 0L,
                        y_2.d(4279505432L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        y_2.d(4279176467L), -40961, 65527);
            }
            // isInEditMode is true when the view is rendered by a layout editor rather than a
            // running app, so the effect is skipped there.
            final View view = (View) composer2.j(j0_2.f);
            if (!view.isInEditMode()) {
                composer2.W(-2119336785);
                // The non-short-circuit | makes both composer2.h(view) and
                // composer2.g(booleanValue) run on every pass; with ||, g would be skipped
                // whenever h returns true. A new effect is made when either returns true or the
                // slot is still empty.
                final boolean effectChanged = composer2.h(view) | composer2.g(booleanValue);
                Object pTarget6 = composer2.L();
                if (effectChanged || pTarget6 == empty) {
                    pTarget6 = new EdgeToEdgeEffect(view, booleanValue);
                    composer2.h0(pTarget6);
                }
                t_2.g((sf.a_2) pTarget6, composer2);
            }
            else {
                composer2.W(-2123087847);
            }
            // Closes whichever of the two W groups above was opened, since both paths share this
            // call.
            composer2.p(false);
            final t7_2 typography = ThemeTypography.typography;
            // Every branch above assigns colorScheme, so a3_2.a always receives a scheme together
            // with the fixed shapes and typography.
            a3_2.a(colorScheme, shapes, typography, composer2, 28032);
            // After a full pass, the flag given to y1_2 below is true whatever the caller passed;
            // on the R() path the caller's value is kept.
            enableImmersiveEdges = true;
        }
        else {
            composer2.R();
        }
        // When composer2.r() returns null nothing is registered; otherwise r3.d receives a y1_2
        // built from the same integer and flag.
        final q1_2 r3 = composer2.r();
        if (r3 != null) {
            r3.d = new y1_2(integer, enableImmersiveEdges);
        }
    }
}
