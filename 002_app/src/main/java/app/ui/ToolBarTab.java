package app.ui;

/**
 * A tab of a collapsible tool bar, which holds tool bar items.
 */
public interface ToolBarTab {
}
