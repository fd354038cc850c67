package app.ui;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The details of the selected tree node as label rows: for a stored model node, the name, type and
 * id of the model element behind it; for a parse-tree node (DiagramNode), its label, kind and the
 * text range it covers.
 */
public class ElementDetailContent extends DetailContent {

    private DefaultMutableTreeNode node;
    private DetailsController controller;

    public ElementDetailContent() {
        // With zero rows the grid grows by row. The two columns pair each key with its value.
        setLayout(new GridLayout(0, 2, 4, 2));
    }

    public void bind(DefaultMutableTreeNode node, DetailsController controller) {
        this.node = node;
        this.controller = controller;
        refresh();
    }

    public DetailsController getController() {
        return controller;
    }

    public void refresh() {
        // Old rows are removed first. The revalidate and repaint calls below make Swing lay out
        // and show the new ones.
        removeAll();
        // If there is no node, or its user object is of another kind, the panel stays empty.
        Object userObject = node == null ? null : node.getUserObject();
        if (userObject instanceof ModelNode) {
            ModelElement2 element = ((ModelNode) userObject).getModelElement();
            if (element != null) {
                addRow("Name", element.getName());
                addRow("Type", element.getModelType());
                addRow("Id", element.getId());
            }
        } else if (userObject instanceof DiagramNode) {
            DiagramNode diagramNode = (DiagramNode) userObject;
            addRow("Label", diagramNode.label);
            addRow("Kind", String.valueOf(diagramNode.kind));
            addRow("Range", diagramNode.start + " - " + diagramNode.end);
        }
        revalidate();
        repaint();
    }

    private void addRow(String key, String value) {
        // Keys are translated and values are not. A null value shows as an empty label.
        add(new JLabel(Localizer.getInstance().translate(key)));
        add(new JLabel(value == null ? "" : value));
    }
}
