/*
 * Base for actions that each supply a display label and a vector icon.
 */
package app.action;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class Action {
    public abstract String getLabel();
    public abstract ImageVector getIcon();
}
