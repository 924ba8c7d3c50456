/*
 * Builds the icon on the first get() and returns the same ImageVector after that. The path is one
 * closed outline: a bar from x 4 to 20 and y 4 to 8, and a stem from x 10 to 14 that runs down to
 * y 20. @JvmStatic lets Java call get() directly.
 */
package icons

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import app.action.filledIcon

/** The view-text action's icon: a plain placeholder, a solid letter T. */
object TextIconHolder {
    @JvmStatic
    fun get(): ImageVector = icon

    private val icon by lazy {
        filledIcon("Filled.TextFields", PathBuilder().apply {
            moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 8f); lineTo(14f, 8f)
            lineTo(14f, 20f); lineTo(10f, 20f); lineTo(10f, 8f); lineTo(4f, 8f); close()
        }.nodes)
    }
}
