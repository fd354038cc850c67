package app.ui;

import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * The base of the modeler's tree cell renderers: the look of Swing's tree cells, with the icons
 * of the look and feel.
 */
public class BaseTreeCellRenderer extends DefaultTreeCellRenderer {

    public BaseTreeCellRenderer() {
        // The three icons are set from the renderer's own defaults for leaf, open and closed
        // nodes.
        setLeafIcon(getDefaultLeafIcon());
        setOpenIcon(getDefaultOpenIcon());
        setClosedIcon(getDefaultClosedIcon());
    }
}
