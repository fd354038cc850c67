package app.ui;

import java.awt.Component;

import javax.swing.JMenuItem;

/**
 * Where the items of a menu being built go (PopupMenuAdapter: a popup menu, such as a JMenu's), so
 * that one builder fills a menu bar's menu and a popup menu alike.
 */
public interface MenuTarget {

    void addItem(JMenuItem item);

    /**
     * This is for entries that are not menu items, such as custom components.
     */
    void addComponent(Component component);

    void addSeparator();
}
