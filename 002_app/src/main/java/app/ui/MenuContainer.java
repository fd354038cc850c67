package app.ui;

import javax.swing.JMenuItem;

/** Where a MenuBuilderBase puts the items of the menu it builds. */
interface MenuContainer {

    /**
     * Called once for each item of the menu being built.
     */
    void add(JMenuItem item);
}
