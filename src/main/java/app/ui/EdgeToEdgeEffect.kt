/*
 * Runs one of three deferred actions chosen by kind: kind 0 calls the stored lambda when flag is
 * true, kind 1 calls it when flag is false. The view constructor instead makes the window's status
 * and navigation bars transparent and sets their light appearance from flag.
 */
package app.ui

import android.app.Activity
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat

class EdgeToEdgeEffect : () -> Unit {
    val kind: Int
    val target: Any
    val flag: Boolean

    constructor(view: View, flag: Boolean) {
        kind = 2
        target = view
        this.flag = flag
    }

    constructor(flag: Boolean, action: () -> Unit, kind: Int) {
        this.kind = kind
        this.flag = flag
        target = action
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any kind other than 0 or 1 takes the view branch. The view constructor fixes kind at 2.
        when (kind) {
            0 -> { if (flag) { (target as () -> Unit)() } }
            1 -> { if (!flag) { (target as () -> Unit)() } }
            else -> {
                val view = target as View
                val context = view.context
                // The view's context must itself be an Activity, or this cast throws.
                val window = (context as Activity).window
                val barColor = Color.Transparent
                window.statusBarColor = barColor.toArgb()
                window.navigationBarColor = barColor.toArgb()
                // The insets controller matching the platform level
                val controller = WindowCompat.getInsetsController(window, view)
                // A true flag clears light appearance on both bars, and a false flag sets it on
                // both.
                val lightBars = !flag
                controller.isAppearanceLightStatusBars = lightBars
                controller.isAppearanceLightNavigationBars = lightBars
            }
        }
    }
}
