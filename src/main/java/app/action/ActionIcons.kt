@file:JvmName("ActionIcons")

package app.action

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * A 24 dp icon filled black from the path nodes that an action builds. Java can't reach
 * ImageVector.Builder itself: its sizes and colours are value classes.
 */
fun filledIcon(name: String, nodes: List<PathNode>): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .addPath(nodes, fill = SolidColor(Color.Black))
        .build()
