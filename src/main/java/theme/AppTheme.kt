/*
 * Builds the MaterialTheme from AppSettings. It resolves dark mode from themeMode and then chooses
 * a colour scheme: the wallpaper-based dynamic scheme, or a scheme built from the selected seed
 * colours. In dark mode it then adjusts the background. Seed colours reach seedColorScheme only
 * through the global SeedColorHolder: the remember block writes them before seedColorScheme reads
 * them, so these two steps must stay in that order. Last, it schedules the edge-to-edge effect and
 * wraps the content.
 */
package theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import app.ui.EdgeToEdgeEffect
import com.google.android.material.color.utilities.CorePalette
import com.google.android.material.color.utilities.TonalPalette
import prefs.AppSettings

/**
 * The app theme from the settings: the wallpaper's colours
 * on Android 12 and up when dynamic colours are on, else the scheme of the picked seed colour.
 */
@Composable
fun AppTheme(settings: AppSettings, content: @Composable () -> Unit) {
    val context = LocalContext.current
    // Theme mode 0 follows the system, 1 is light and 2 dark
    val dark = when (settings.themeMode) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    // This reruns only when the index changes. getOrElse uses the default seed for any
    // out-of-range index, such as -1 or one past the end.
    val seedColor = remember(settings.seedColorIndex) {
        val seedColor = SeedColorPalette.seedColors.getOrElse(settings.seedColorIndex) { SeedColorPalette.defaultSeedColor }
        // These writes are the only input that seedColorScheme reads, so the scheme below must be
        // built after them.
        SeedColorHolder.primary = seedColor.primary
        SeedColorHolder.secondary = seedColor.secondary
        SeedColorHolder.tertiary = seedColor.tertiary
        seedColor
    }
    var colorScheme = when {
        // 31 is Android 12, the first level with wallpaper colours. Dynamic schemes are rebuilt on
        // every composition and are not remembered.
        settings.dynamicColor && Build.VERSION.SDK_INT >= 31 ->
            if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        else -> remember(seedColor, dark) { seedColorScheme(dark) }
    }
    // OLED mode applies only in dark mode and replaces background and surface with pure black.
    if (dark && settings.isOledModeEnabled) {
        colorScheme = colorScheme.copy(background = Color.Black, surface = Color.Black)
    } else if (dark && colorScheme.background == Color.Black) {
        colorScheme = colorScheme.copy(background = Color(0xFF141218), surface = Color(0xFF141218), surfaceContainerLowest = Color(0xFF0F0D13))
    }
    val view = LocalView.current
    // Edit mode means a tool preview, where the edge-to-edge effect is not run.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so the bars follow each change of
        // dark mode.
        SideEffect(EdgeToEdgeEffect(view, dark))
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}

/** The tones of SeedColorHolder's colours; neutral, neutral variant and error come from the primary one. */
private fun seedColorScheme(dark: Boolean): ColorScheme {
    // Each tonal palette spans tone 0 for black to tone 100 for white. Palettes are rebuilt on
    // every call.
    val primary = TonalPalette.fromInt(SeedColorHolder.primary)
    val secondary = TonalPalette.fromInt(SeedColorHolder.secondary)
    val tertiary = TonalPalette.fromInt(SeedColorHolder.tertiary)
    // The neutral, neutral-variant and error palettes come only from the primary seed, so the
    // secondary and tertiary seeds tint nothing but their own roles.
    val core = CorePalette.of(SeedColorHolder.primary)
    val neutral = core.n1
    val variant = core.n2
    val error = core.error
    // tone returns an ARGB int, which Color wraps. For example, primary.at(80) is the primary hue
    // at tone 80.
    fun TonalPalette.at(tone: Int) = Color(tone(tone))
    // Dark roles use light tones on dark ones, such as primary at 80 on onPrimary at 20. Light
    // roles mirror that, with 40 on 100, and surfaces sit near tone 6 in dark and 98 in light.
    return if (dark) darkColorScheme(
        primary = primary.at(80), onPrimary = primary.at(20), primaryContainer = primary.at(30),
        onPrimaryContainer = primary.at(90), inversePrimary = primary.at(40),
        secondary = secondary.at(80), onSecondary = secondary.at(20), secondaryContainer = secondary.at(30),
        onSecondaryContainer = secondary.at(90),
        tertiary = tertiary.at(80), onTertiary = tertiary.at(20), tertiaryContainer = tertiary.at(30),
        onTertiaryContainer = tertiary.at(90),
        background = neutral.at(6), onBackground = neutral.at(90), surface = neutral.at(6), onSurface = neutral.at(90),
        surfaceDim = neutral.at(6), surfaceBright = neutral.at(24), surfaceContainerLowest = neutral.at(4),
        surfaceContainerLow = neutral.at(10), surfaceContainer = neutral.at(12), surfaceContainerHigh = neutral.at(17),
        surfaceContainerHighest = neutral.at(22), inverseSurface = neutral.at(90), inverseOnSurface = neutral.at(20),
        surfaceVariant = variant.at(30), onSurfaceVariant = variant.at(80), outline = variant.at(60),
        outlineVariant = variant.at(30),
        error = error.at(80), onError = error.at(20), errorContainer = error.at(30), onErrorContainer = error.at(90),
    ) else lightColorScheme(
        primary = primary.at(40), onPrimary = primary.at(100), primaryContainer = primary.at(90),
        onPrimaryContainer = primary.at(10), inversePrimary = primary.at(80),
        secondary = secondary.at(40), onSecondary = secondary.at(100), secondaryContainer = secondary.at(90),
        onSecondaryContainer = secondary.at(10),
        tertiary = tertiary.at(40), onTertiary = tertiary.at(100), tertiaryContainer = tertiary.at(90),
        onTertiaryContainer = tertiary.at(10),
        background = neutral.at(98), onBackground = neutral.at(10), surface = neutral.at(98), onSurface = neutral.at(10),
        surfaceDim = neutral.at(87), surfaceBright = neutral.at(98), surfaceContainerLowest = neutral.at(100),
        surfaceContainerLow = neutral.at(96), surfaceContainer = neutral.at(94), surfaceContainerHigh = neutral.at(92),
        surfaceContainerHighest = neutral.at(90), inverseSurface = neutral.at(20), inverseOnSurface = neutral.at(95),
        surfaceVariant = variant.at(90), onSurfaceVariant = variant.at(30), outline = variant.at(50),
        outlineVariant = variant.at(80),
        error = error.at(40), onError = error.at(100), errorContainer = error.at(90), onErrorContainer = error.at(10),
    )
}
