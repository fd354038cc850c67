package app.ui;

/**
 * An item of a collapsible tool bar tab.
 */
public interface ToolBarItemModel {
}
