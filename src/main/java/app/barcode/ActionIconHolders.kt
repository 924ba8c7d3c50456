/*
 * Holds one shared icon per barcode action. The six plain holders expose a nullable field that
 * starts null. CopyIconHolder instead builds its icon through filledIcon on the first get(), and
 * returns that same ImageVector afterwards.
 */
package app.barcode

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import app.action.filledIcon

// Each action's icon is built once and then shared through its holder.

object LinkIconHolder {
    @JvmField var icon: ImageVector? = null
}

object CallIconHolder {
    @JvmField var icon: ImageVector? = null
}

object EmailIconHolder {
    @JvmField var icon: ImageVector? = null
}

object PersonIconHolder {
    @JvmField var icon: ImageVector? = null
}

object WifiIconHolder {
    @JvmField var icon: ImageVector? = null
}

object SmsIconHolder {
    @JvmField var icon: ImageVector? = null
}

/** The copy action's icon: a plain placeholder, two overlapping sheets. */
object CopyIconHolder {
    @JvmStatic
    fun get(): ImageVector = icon

    /**
     * Lazy with its default synchronised mode, so concurrent first calls still build the vector
     * once.
     */
    private val icon by lazy {
        filledIcon("Filled.ContentCopy", PathBuilder().apply {
            moveTo(4f, 6f); lineTo(14f, 6f); lineTo(14f, 20f); lineTo(4f, 20f); close()
            // The coordinates lie in filledIcon's 24-unit viewport; this L-shaped path is the part
            // of the back sheet left uncovered by the front one.
            moveTo(8f, 2f); lineTo(20f, 2f); lineTo(20f, 16f); lineTo(16f, 16f); lineTo(16f, 4f); lineTo(8f, 4f); close()
        }.nodes)
    }
}
