package app.action;

import vector.VectorIcon;

/**
 * Each subclass supplies the label and icon shown for one action.
 */
public abstract class Action {
    public abstract String getLabel();
    public abstract VectorIcon getIcon();
}
