package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * The text of a checked row of a TreeNodeCellEditor: a left press arms the row, and a release
 * over the text clicks the row's check box, so that clicking the text ticks the row as its box
 * does.
 */
class LabelClickListener extends MouseAdapter {

    private final TreeNodeCellEditor editor;

    private final ProjectTreeModel tree;

    LabelClickListener(TreeNodeCellEditor editor, ProjectTreeModel tree) {
        this.editor = editor;
        this.tree = tree;
    }

    public void mousePressed(MouseEvent e) {
        // Only a left press arms the row; any other press disarms it.
        editor.armed = javax.swing.SwingUtilities.isLeftMouseButton(e);
    }

    public void mouseReleased(MouseEvent e) {
        // Clicks only when released inside the text with the box enabled. Leaving the text
        // disarms, so coming back does not click.
        if (editor.armed && e.getComponent().contains(e.getPoint()) && editor.checkBox.isEnabled()) {
            editor.checkBox.doClick();
        }
        // Disarmed after every release, whether it clicked or not.
        editor.armed = false;
    }

    public void mouseExited(MouseEvent e) {
        editor.armed = false;
    }
}
