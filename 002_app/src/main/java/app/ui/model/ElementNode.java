package app.ui.model;

import app.ui.ModelElement2;
import app.ui.ModelNode2;
import app.ui.NodeFactory;

/**
 * A ModelNode2 for an element of the open project (ModelElementBase2.getReferencedElement,
 * NodeFactory.createNode): named and typed as the element is. Not the parser's syntax-tree node
 * app.ui.ElementNode, which shares the simple name; ModelElementBase2 imports this one.
 */
public class ElementNode implements ModelNode2 {

    private final NodeFactory factory;
    private final ModelElement2 element;

    /** The last argument only restricts who makes one; it is unused (null). */
    public ElementNode(NodeFactory factory, ModelElement2 element, Object tag) {
        this.factory = factory;
        // getName and getMetaTypeName dereference the element, so it must not be null.
        this.element = element;
    }

    public String getName() {
        // Name and type are read from the element on each call, so a rename shows without
        // rebuilding the node.
        return element.getName();
    }

    public String getMetaTypeName() {
        return element.getModelType();
    }

    public ModelElement2 getModelElement() {
        return element;
    }
}
