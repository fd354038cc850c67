package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A diagram in the diagram navigator; its children are the model elements its shapes and
 * connectors present, each once.
 */
class ModelTreeItem implements ArrayTreeNode {

    private final Diagram2 diagram;

    private ArrayTreeChild[] children;

    ModelTreeItem(Diagram2 diagram) {
        this.diagram = diagram;
    }

    Diagram2 getDiagram() {
        return diagram;
    }

    /** The presented elements, read when first asked; null where the diagram presents none. */
    public ArrayTreeChild[] getChildren() {
        if (children == null) {
            List<ModelElement2> elements = new ArrayList<ModelElement2>();
            DiagramElement[] shapes = diagram.getDiagramElements();
            for (int i = 0; i < shapes.length; i++) {
                ModelElement2 element = shapes[i].getModelElement();
                // Shapes that share a model element give one child, placed where the element first
                // appears; contains compares by equals.
                if (element != null && !elements.contains(element)) {
                    elements.add(element);
                }
            }
            // An empty result is not cached, so each call on such a diagram scans it again and
            // returns null.
            if (elements.isEmpty()) {
                return null;
            }
            children = new ArrayTreeChild[elements.size()];
            for (int i = 0; i < children.length; i++) {
                children[i] = new ArrayTreeChild(diagram, elements.get(i));
            }
        }
        return children;
    }

    public int indexOf(ArrayTreeChild child) {
        ArrayTreeChild[] all = getChildren();
        // Compared by identity: a child made by another item, even for the same element, is not
        // found.
        for (int i = 0; all != null && i < all.length; i++) {
            if (all[i] == child) {
                return i;
            }
        }
        return -1;
    }

    public String toString() {
        return new ProjectFrame.ElementLabel(diagram).toString();
    }
}
