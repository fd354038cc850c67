package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreePath;

/**
 * Shows a diagram navigator's nodes, each diagram with a check box where its tree's options make
 * diagrams checkable, and edits a diagram's node by ticking or unticking that box: a click on it
 * turns the check mark over at once.
 */
public class DiagramTreeCellRenderer extends AbstractCellEditor implements javax.swing.tree.TreeCellRenderer, TreeCellEditor {

    private static final long serialVersionUID = 1L;

    /**
     * Draws every node that gets no check box, so those nodes keep the look-and-feel's ordinary
     * tree cell.
     */
    private final DefaultTreeCellRenderer labelRenderer = new DefaultTreeCellRenderer();

    private final JPanel checkPanel = new JPanel(new BorderLayout(2, 0));

    private final JCheckBox checkBox = new JCheckBox();

    private final JLabel checkLabel = new JLabel();

    /**
     * Set when editing starts. The check box's listener writes the tick to this tree for
     * editedValue.
     */
    private DiagramTree editedTree;

    /** The diagram tree the renderer showed last. */
    private DiagramTree shownTree;

    private Object editedValue;

    public DiagramTreeCellRenderer() {
        checkPanel.setOpaque(false);
        checkBox.setOpaque(false);
        checkPanel.add(checkBox, BorderLayout.WEST);
        checkPanel.add(checkLabel, BorderLayout.CENTER);
        // One click both stores the tick and ends the edit, so no separate commit step is needed.
        checkBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (editedTree != null) {
                    editedTree.setChecked(editedValue, checkBox.isSelected());
                }
                stopCellEditing();
            }
        });
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
            boolean leaf, int row, boolean hasFocus) {
        Object item = ((DefaultMutableTreeNode) value).getUserObject();
        // Kept so isCellEditable can look at a selection when it gets no mouse event.
        if (tree instanceof DiagramTree) {
            shownTree = (DiagramTree) tree;
        }
        // Only diagrams get the panel, and only in a DiagramTree whose options make them
        // checkable. Everything else falls through to the plain label.
        if (tree instanceof DiagramTree && item instanceof Diagram2 && ((DiagramTree) tree).getOptions().isCheckable()) {
            fill((DiagramTree) tree, value, item, selected, leaf, expanded);
            return checkPanel;
        }
        Component c = labelRenderer.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        // The default renderer always sets an icon, so it is cleared afterwards where the options
        // hide icons.
        if (tree instanceof DiagramTree && !((DiagramTree) tree).getOptions().isShowIcons()) {
            labelRenderer.setIcon(null);
        }
        return c;
    }

    public Component getTreeCellEditorComponent(JTree tree, Object value, boolean selected, boolean expanded,
            boolean leaf, int row) {
        // Expects a DiagramTree and a DefaultMutableTreeNode; anything else throws
        // ClassCastException.
        editedTree = (DiagramTree) tree;
        editedValue = ((DefaultMutableTreeNode) value).getUserObject();
        fill(editedTree, value, editedValue, true, leaf, expanded);
        return checkPanel;
    }

    /**
     * Only a diagram's node is edited: by a click on its check box, or (no mouse event) where the
     * node selected is a diagram.
     */
    public boolean isCellEditable(EventObject event) {
        if (event instanceof MouseEvent && event.getSource() instanceof DiagramTree) {
            DiagramTree tree = (DiagramTree) event.getSource();
            MouseEvent mouse = (MouseEvent) event;
            TreePath path = tree.getPathForLocation(mouse.getX(), mouse.getY());
            if (path == null || !(((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject() instanceof Diagram2)) {
                return false;
            }
            java.awt.Rectangle bounds = tree.getPathBounds(path);
            // Only a click within the check box's width from the cell's left edge edits. With a
            // box 20 wide and a cell at x 40, clicks at x 40 to 59 edit and x 60 (the label) does
            // not.
            return mouse.getX() < bounds.x + checkBox.getPreferredSize().width;
        }
        // Without a mouse event, the selection of the tree last rendered decides.
        return shownTree != null && shownTree.getSelectedObject() instanceof Diagram2;
    }

    public Object getCellEditorValue() {
        return editedValue;
    }

    /**
     * One panel serves every cell and the editor, so each property is set anew. A skipped setter
     * would carry the previous cell's state over.
     */
    private void fill(DiagramTree tree, Object node, Object item, boolean selected, boolean leaf, boolean expanded) {
        checkBox.setSelected(tree.isChecked(item));
        checkBox.setEnabled(tree.isEditable());
        checkLabel.setFont(tree.getFont());
        checkLabel.setText(node.toString());
        Icon icon = null;
        if (tree.getOptions().isShowIcons()) {
            icon = UIManager.getIcon(leaf ? "Tree.leafIcon" : expanded ? "Tree.openIcon" : "Tree.closedIcon");
        }
        checkLabel.setIcon(icon);
        // Opaque only when selected, so an unselected label stays transparent over the tree.
        checkLabel.setOpaque(selected);
        checkLabel.setBackground(UIManager.getColor("Tree.selectionBackground"));
        checkLabel.setForeground(UIManager.getColor(selected ? "Tree.selectionForeground" : "Tree.textForeground"));
    }
}
