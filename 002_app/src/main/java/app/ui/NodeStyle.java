package app.ui;

import javax.swing.Icon;

/** How a tree shows a kind of node (ExplorerNode.updateLabel): its icon. */
public class NodeStyle {

    /**
     * Final, so a different icon needs a new style.
     */
    public final Icon icon;

    public NodeStyle(Icon icon) {
        this.icon = icon;
    }
}
