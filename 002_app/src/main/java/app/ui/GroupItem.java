package app.ui;

/**
 * An item of a node group.
 */
public interface GroupItem {
}
