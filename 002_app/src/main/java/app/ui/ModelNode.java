package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stored form of one model element: its id, type and name, its properties by key and the
 * nodes of its children. A property value is a String (numbers and flags in their text form), a
 * ModelNode (an element the owner holds), a FileLocator (an element it refers to) or an Object[]
 * of those two. Model files hold one node each, written and read by ModelParser.
 */
public class ModelNode {

    private String id;
    private String type;
    private String name;
    /**
     * Keeps keys in the order they were first stored; storing again under a key keeps its place.
     */
    private final Map<String, Object> properties = new LinkedHashMap<String, Object>();
    /** Child nodes, and (in the teamwork id store, IdGeneratorBase) FileLocators of child entries. */
    private final List<Object> children = new ArrayList<Object>();
    /** The element this node was written from or read into; not stored. */
    private transient ModelElement2 modelElement;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The label of a node is its name. */
    public String getLabel() {
        return name;
    }

    public void setLabel(String label) {
        name = label;
    }

    /** The value stored under the key, or null. */
    public Object getPropertyValue(String key) {
        return properties.get(key);
    }

    /** The value stored under the key as a PropertyNode, a PropertyValue (its text, locator, values or children); null where none is. */
    public PropertyNode getProperty(String key) {
        Object value = properties.get(key);
        // Each call wraps the stored value in a new PropertyNode.
        return value == null ? null : new PropertyNode(this, key, value);
    }

    /** The stored property of the name (getProperty); null where the node holds none. */
    public PropertyNode findProperty(String key) {
        return getProperty(key);
    }

    /** The node's content as a property: its values are the children (nodes or locators); null where it has none. */
    public PropertyNode getValue() {
        // The children are copied into a new array, so changing the property's values does not
        // change this node.
        return children.isEmpty() ? null : new PropertyNode("value", children.toArray());
    }

    /** The property whose values are the model files to export with this one ("export"), or null. */
    public PropertyNode getExportProperty() {
        return getProperty("export");
    }

    /** Adds the property with the key, with no value yet, and returns it; its children are stored here. */
    public PropertyNode addProperty(String key) {
        // Any value stored under the key already is replaced by an empty array.
        properties.put(key, new Object[0]);
        return new PropertyNode(this, key, new Object[0]);
    }

    /** Stores the value under the key; null removes the key. */
    public void setProperty(String key, Object value) {
        if (value == null) {
            // A key removed and stored again moves to the end of the order.
            properties.remove(key);
        } else {
            properties.put(key, value);
        }
    }

    /** Stores the value under the key (setProperty); the flag is the callers' notify flag, as in setChildren. */
    public void setProperty(String key, Object value, boolean notify) {
        setProperty(key, value);
    }

    /** A property of the key with no value yet; setting its value stores it here (ArchiMateNameAligner). */
    public PropertyNode createProperty(String key) {
        return new PropertyNode(this, key, null);
    }

    /** The keys of the stored properties, in the order they were stored. */
    public String[] getPropertyNames() {
        return properties.keySet().toArray(new String[properties.size()]);
    }

    /** The children: ModelNodes, or FileLocators where the node lists stored entries by address. */
    public Object[] getChildren() {
        // A copy: changing the returned array leaves the children as they are.
        return children.toArray();
    }

    /**
     * Replaces the children with the given nodes or locators; null leaves none. The flag is the
     * callers' notify flag (IdGeneratorBase passes false); a node tells no listeners, so it changes nothing.
     */
    public void setChildren(Object[] newChildren, boolean notify) {
        // Cleared first; nulls and repeated entries in the given array are kept as given.
        children.clear();
        if (newChildren != null) {
            children.addAll(java.util.Arrays.asList(newChildren));
        }
    }

    /** The children that are nodes (the ones a model file holds), in order. */
    public ModelNode[] getChildNodes() {
        List<ModelNode> nodes = new ArrayList<ModelNode>();
        for (Object child : children) {
            // Locators and any other entries are skipped.
            if (child instanceof ModelNode) {
                nodes.add((ModelNode) child);
            }
        }
        return nodes.toArray(new ModelNode[nodes.size()]);
    }

    public void addChild(ModelNode child) {
        // Not checked for repeats; a node added twice is listed twice.
        children.add(child);
    }

    /** The model element this node was written from or read into; null where there is none. */
    public ModelElement2 getModelElement() {
        return modelElement;
    }

    public void setModelElement(ModelElement2 modelElement) {
        // Transient, so Java serialization skips it and a node read back that way has null here
        // until it is set again.
        this.modelElement = modelElement;
    }

    /** The value stored under the key, as an AttributeValue; null where the node holds none. */
    public AttributeValue getAttribute(String key) {
        Object value = properties.get(key);
        return value == null ? null : new AttributeValue(value);
    }

    /** The stored properties as attributes (key and value), in the order they were stored. */
    public ModelAttribute[] getAttributes() {
        ModelAttribute[] attributes = new ModelAttribute[properties.size()];
        int i = 0;
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            attributes[i++] = new AttributeValue(entry.getKey(), entry.getValue());
        }
        return attributes;
    }

    /** The address of the element the node stands for: the element's where it is known, else its id. */
    public String getAddress() {
        // The element's address wins; a node not yet tied to an element reports its stored id.
        return modelElement != null ? modelElement.getAddress() : id;
    }

    /** The stored properties, in the order they were stored. */
    public MetaProperty[] getProperties() {
        MetaProperty[] result = new MetaProperty[properties.size()];
        int i = 0;
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            result[i++] = new MetaProperty(entry.getKey(), entry.getValue());
        }
        return result;
    }

    /** The value stored under the key, to be read as a number or a text; null where none is. */
    public ModelValue getChild(String key) {
        Object value = getPropertyValue(key);
        return value == null ? null : new ModelValue(value);
    }

    /** The option stored under the key, as an OptionEntry; null where the node holds none. */
    public OptionEntry findOption(String key) {
        Object value = properties.get(key);
        return value == null ? null : new OptionEntry(key, value);
    }

    /** The value stored under the name, with its name; null where the node holds none. */
    public ModelValue getValueByName(String name) {
        Object value = properties.get(name);
        return value == null ? null : new ModelValue(name, value);
    }

    /** The stored properties, each as its name and value, in the order they were stored. */
    public ModelValue[] getValues() {
        ModelValue[] values = new ModelValue[properties.size()];
        int i = 0;
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            values[i++] = new ModelValue(entry.getKey(), entry.getValue());
        }
        return values;
    }

    // ---- fields, as the id generators read and write their entries (IdGeneratorBase) ----

    /** The field of the property with the name; null where the node holds none. */
    public ModelField getField(String name) {
        // Checks for the key, not the value, so a key whose value is empty text still gives a
        // field.
        return properties.containsKey(name) ? new ModelField(this, name) : null;
    }

    /** Adds the property with the name, empty, where the node holds none; returns its field. */
    public ModelField createField(String name) {
        if (!properties.containsKey(name)) {
            // A value stored already is kept; only a missing key gets the empty text.
            properties.put(name, "");
        }
        return new ModelField(this, name);
    }

    /** Stores the text under the name; the flag is the callers' notify flag, as in setChildren. */
    public void setField(String name, String value, boolean notify) {
        setProperty(name, value);
    }

    /** Stores the number, in its text form, under the name. */
    public void setField(String name, int value, boolean notify) {
        // e.g. 42 is stored as "42", the text form the node keeps all numbers in.
        setProperty(name, String.valueOf(value));
    }
}
