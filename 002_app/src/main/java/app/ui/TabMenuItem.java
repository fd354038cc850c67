package app.ui;

import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;

/**
 * a menuitem, associated with a tab and a page.
 */
class TabMenuItem extends JMenuItem {

    private JTabbedPane tabbedPane;
    private int tabIndex;

    /**
     * returns the tab index.
     * @return int - the tab index.
     */
    protected int getTabIndex() {
        return tabIndex;
    }

    /**
     * returns the tabbed pane.
     * @return JTabbedPane - the tabbed pane.
     */
    protected final JTabbedPane getTabbedPane() {
        return tabbedPane;
    }

    /**
     * Constructs an instance with the specified owner tabbedPane and tab
     * index.
     * @param owner the owning menu.
     * @param tabbedPane JTabbedPane - the tabbed pane.
     * @param tabIndex int - the page index.
     */
    public TabMenuItem(
        final TabbedPaneMenu owner,
        JTabbedPane tabbedPane,
        int tabIndex) {

        super();
        this.owner = owner;
        this.tabbedPane = tabbedPane;
        this.tabIndex = tabIndex;
    }

    /**
     * Stored for the owning menu; never read here.
     */
    final private TabbedPaneMenu owner;

}
