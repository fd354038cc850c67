package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/** The values edited for one element, by name (ValueNode), with the element they are for. */
public class NodeScope {

    private final Object element;

    /**
     * Linked, so names keep the order in which they were first edited.
     */
    private final Map<String, ValueNode> children = new LinkedHashMap<String, ValueNode>();

    public NodeScope(Object element) {
        this.element = element;
    }

    public Object getElement() {
        return element;
    }

    /** The value edited under the name; null when it was not edited. */
    public ValueNode getChild(String name) {
        return children.get(name);
    }

    /** Edits the value under the name. */
    public ValueNode put(String name, String value) {
        ValueNode node = new ValueNode(this, value);
        // Editing a name again replaces its earlier node but keeps its original position; the old
        // node is no longer reached through the scope.
        children.put(name, node);
        return node;
    }
}
