package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * What holds a model element's property panels (ModelPropertiesPanel): the title it shows, the
 * class whose specification it edits (where an attribute is edited inside its class), and the
 * properties it was given for the element (such as "ClassParent", the class of an attribute not
 * yet added to it).
 */
public class PropertiesContainer {

    /**
     * Any object can be a key; a key never put answers null.
     */
    private final Map<Object, Object> properties = new HashMap<Object, Object>();
    /**
     * Null where the edited element is not edited inside a class.
     */
    private ModelElement2 classElement;
    private String title;

    public Object getProperty(Object key) {
        return properties.get(key);
    }

    public void putProperty(Object key, Object value) {
        properties.put(key, value);
    }

    public ModelElement2 getClassElement() {
        return classElement;
    }

    public void setClassElement(ModelElement2 value) {
        classElement = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        title = value;
    }
}
