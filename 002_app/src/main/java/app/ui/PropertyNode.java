package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored property read from or added to a model node (ModelNode.getProperty, addProperty): the
 * PropertyValue of its key, which can also hold named children, each a property node of its own
 * (a FormattedElement's "_rect" holds its four corners). Children are stored in the node as an
 * Object[] of child nodes, each named by the child's name and holding its value under "value".
 */
public class PropertyNode extends PropertyValue implements NodeValue {

    /** The key a child's value is stored under in its child node. */
    static final String VALUE_KEY = "value";

    /** The node the property is stored in; null for a child not yet stored. */
    private final ModelNode owner;

    /**
     * A property held by no node: setValue changes only this object.
     */
    public PropertyNode(String name, Object value) {
        this(null, name, value);
    }

    PropertyNode(ModelNode owner, String name, Object value) {
        super(name, value);
        this.owner = owner;
    }

    /** Sets the value, and stores it in the node the property was read from or made in. */
    @Override
    public void setValue(Object value) {
        super.setValue(value);
        // Only a property read from or made in a model node writes back. Children from getChild
        // have no owner, so setting their value does not reach the stored child node.
        if (owner != null) {
            owner.setProperty(getName(), value);
        }
    }

    /** True when the property holds named children. */
    public boolean hasChildren() {
        // Entries of the array that are not model nodes are not counted.
        return getChildNodes().length > 0;
    }

    /** The child with the name, or null. */
    public PropertyNode getChild(String name) {
        ModelNode[] nodes = getChildNodes();
        for (int i = 0; i < nodes.length; i++) {
            // The first child of the name wins; name must not be null.
            if (name.equals(nodes[i].getName())) {
                return new PropertyNode(name, nodes[i].getPropertyValue(VALUE_KEY));
            }
        }
        return null;
    }

    /** Replaces the children; null leaves the property with none. */
    public void setChildren(PropertyNode[] children) {
        List<ModelNode> nodes = new ArrayList<ModelNode>();
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                ModelNode node = new ModelNode();
                node.setName(children[i].getName());
                Object value = children[i].getValue();
                // Values other than model nodes are stored as text, so an Integer 5 becomes "5".
                // Null stays null.
                node.setProperty(VALUE_KEY, value == null || value instanceof ModelNode ? value : String.valueOf(value));
                nodes.add(node);
            }
        }
        // Null or empty children store an empty Object[], not null.
        Object[] stored = nodes.toArray();
        setValue(stored);
        if (owner != null) {
            owner.setProperty(getName(), stored);
        }
    }

    private ModelNode[] getChildNodes() {
        List<ModelNode> nodes = new ArrayList<ModelNode>();
        Object value = getValue();
        // A value that is not an array has no children.
        if (value instanceof Object[]) {
            Object[] values = (Object[]) value;
            for (int i = 0; i < values.length; i++) {
                if (values[i] instanceof ModelNode) {
                    nodes.add((ModelNode) values[i]);
                }
            }
        }
        return nodes.toArray(new ModelNode[nodes.size()]);
    }

    // ---- as a NodeValue ----

    public Object asObject() {
        return getValue();
    }

    public String asString() {
        Object value = getValue();
        return value == null ? null : value instanceof String ? (String) value : String.valueOf(value);
    }

    public int asInt() {
        return intValue();
    }

    public ModelNode asNode() {
        ModelNode[] nodes = asNodes();
        // Only the first of several nodes is given.
        return nodes == null || nodes.length == 0 ? null : nodes[0];
    }

    public ModelNode[] asNodes() {
        Object value = getValue();
        if (value instanceof ModelNode) {
            return new ModelNode[] {(ModelNode) value};
        }
        // An array gives its model-node entries, possibly none; any other value gives null.
        return value instanceof Object[] ? getChildNodes() : null;
    }

    public FileLocator asLocator() {
        Object value = getValue();
        // Only the first entry of an array is read, and an empty array reads as no value.
        if (value instanceof Object[]) {
            value = ((Object[]) value).length == 0 ? null : ((Object[]) value)[0];
        }
        return value instanceof FileLocator ? (FileLocator) value
                : value instanceof String ? new FileLocator((String) value) : null;
    }

    public FileLocator[] asLocators() {
        Object value = getValue();
        if (value == null) {
            return null;
        }
        // A single value counts as a one-entry array. Entries that are neither locators nor text
        // are dropped, so the answer may be empty, but it is null only for a null value.
        Object[] values = value instanceof Object[] ? (Object[]) value : new Object[] {value};
        List<FileLocator> locators = new ArrayList<FileLocator>();
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof FileLocator) {
                locators.add((FileLocator) values[i]);
            } else if (values[i] instanceof String) {
                locators.add(new FileLocator((String) values[i]));
            }
        }
        return locators.toArray(new FileLocator[locators.size()]);
    }
}
