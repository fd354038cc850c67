package app.ui;

/**
 * What an element resolver (ElementResolver2) is asked to resolve against: the model the
 * elements, links, operations and items are looked up in.
 */
public class ModelResolver {

    /**
     * Keeps insertion order, so findNode returns the node registered first where several share a
     * simple name.
     */
    private final java.util.Map<Object, ModelNode> nodes = new java.util.LinkedHashMap<Object, ModelNode>();

    /** Keeps the node of the code that stands for the class of the model. */
    public void register(app.ui.orm.ModelItem modelClass, ModelNode node) {
        nodes.put(modelClass, node);
    }

    /** The node of the code that stands for the class; null where there is none. */
    public ModelNode resolve(app.ui.orm.ModelItem modelClass) {
        return nodes.get(modelClass);
    }

    /** The node of the type name (qualified, or its simple name); null where there is none. */
    public ModelNode findNode(String typeName) {
        if (typeName == null) {
            return null;
        }
        String simple = typeName.substring(typeName.lastIndexOf('.') + 1);
        for (ModelNode node : nodes.values()) {
            // An entity bean is matched by its class name; any other node is matched by its name.
            String name = node instanceof EntityBean ? ((EntityBean) node).getClassName() : node.getName();
            // The full name matches first, then simple names: "a.b.Order" finds a node named
            // "x.Order" or "Order". A name without a dot is its own simple name.
            if (typeName.equals(name) || name != null && simple.equals(name.substring(name.lastIndexOf('.') + 1))) {
                return node;
            }
        }
        return null;
    }

    /** The element the reference refers to. */
    public static ModelElement2 resolve(ModelReference reference) {
        return reference == null ? null : reference.getModelElement();
    }
}
