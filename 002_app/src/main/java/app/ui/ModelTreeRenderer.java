package app.ui;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/** Draws a model tree's nodes (ModelTree's) by the names of what they stand for. */
public class ModelTreeRenderer extends DefaultTreeCellRenderer {

    private static final long serialVersionUID = 1L;

    private final JTree tree;

    public ModelTreeRenderer(JTree tree) {
        this.tree = tree;
    }

    public JTree getTree() {
        return tree;
    }

    /** The text of a node's value: a model element's or an item's element's name, else its text. */
    static String textOf(Object value) {
        if (value instanceof DefaultMutableTreeNode) {
            value = ((DefaultMutableTreeNode) value).getUserObject();
        }
        if (value instanceof NodeData) {
            return value.toString();
        }
        if (value instanceof ModelItem && ((ModelItem) value).getElement() != null) {
            value = ((ModelItem) value).getElement();
        }
        if (value instanceof ModelElement2) {
            return ((ModelElement2) value).getName();
        }
        return value == null ? "" : value.toString();
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
            boolean leaf, int row, boolean focused) {
        return super.getTreeCellRendererComponent(tree, textOf(value), selected, expanded, leaf, row, focused);
    }
}
