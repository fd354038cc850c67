package app.ui;

/**
 * A provider of the popup menu of a model type (ForkNodeMenuProvider: a fork node's); the shape
 * menus ask it for the menu's property items (ModelPopupMenu).
 */
public interface MenuProcessorProvider {

    /** The menu the provider describes (ProjectPaneFactory). */
    joq getMenuProcessor();
}
