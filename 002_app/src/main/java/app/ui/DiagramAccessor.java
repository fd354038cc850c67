package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a diagram's content for AbstractDiagramElement: its moniker, the entries (ModelItem) of
 * the attributes and operations its shapes' elements hold, and the diagrams nested in an entry's
 * element or attached to a diagram through its shapes' elements.
 */
public class DiagramAccessor {
    /** Attributes come before operations in a shape's entries. */
    private static final int ATTRIBUTE_RANK = 0;
    private static final int OPERATION_RANK = 1;

    private final Diagram2 diagram;

    public DiagramAccessor(Diagram2 diagram) {
        this.diagram = diagram;
    }

    /** The diagram's moniker; a diagram always has one, so create changes nothing. */
    public Moniker getMoniker(boolean create) {
        return diagram.getMoniker();
    }

    /**
     * The entries of the attributes and operations of the elements the diagram's shapes present,
     * shape by shape, each element once.
     */
    public ModelItem[] getItems() {
        List<ModelItem> items = new ArrayList<ModelItem>();
        // An element presented by several shapes gives its entries only once. The shape that comes
        // first decides where they appear.
        List<ModelElement2> seen = new ArrayList<ModelElement2>();
        ActivityNode[] shapes = diagram.getShapes();
        for (int i = 0; i < shapes.length; i++) {
            ModelElement2 element = shapes[i].getModelElement();
            // A shape that presents no element adds no entries.
            if (element == null || seen.contains(element)) {
                continue;
            }
            seen.add(element);
            ModelElement2[] children = element.toChildrenArray();
            // Only attributes are counted, so the first attribute gets order 0 even when
            // operations come before it among the children.
            int order = 0;
            for (int j = 0; j < children.length; j++) {
                if (children[j] instanceof AttributeModel) {
                    items.add(new ModelItem((AttributeModel) children[j], order++, ATTRIBUTE_RANK));
                }
            }
            // A second pass puts every operation after all attributes, whatever order the children
            // have.
            for (int j = 0; j < children.length; j++) {
                if (children[j] instanceof OperationRef) {
                    items.add(new ModelItem((OperationRef) children[j], OPERATION_RANK));
                }
            }
        }
        return items.toArray(new ModelItem[items.size()]);
    }

    /** The sub-diagrams of the entry's element. */
    public Presentation[] getNestedElements(ModelItem item) {
        ModelElement2 element = item.getElement();
        // An entry with no element has no sub-diagrams.
        return element == null ? new Presentation[0] : element.toSubDiagramArray();
    }

    /** For a diagram, the sub-diagrams of the elements its shapes present; else none. */
    public Presentation[] getAttachedElements(Presentation item) {
        List<Presentation> attached = new ArrayList<Presentation>();
        // Anything that is not a diagram gets an empty array.
        if (item instanceof Diagram2) {
            ActivityNode[] shapes = ((Diagram2) item).getShapes();
            for (int i = 0; i < shapes.length; i++) {
                ModelElement2 element = shapes[i].getModelElement();
                Diagram2[] subDiagrams = element == null ? new Diagram2[0] : element.toSubDiagramArray();
                for (int j = 0; j < subDiagrams.length; j++) {
                    // A sub-diagram reached through several shapes is listed once, where it was
                    // first found.
                    if (!attached.contains(subDiagrams[j])) {
                        attached.add(subDiagrams[j]);
                    }
                }
            }
        }
        return attached.toArray(new Presentation[attached.size()]);
    }
}
