package app.ui;

/**
 * Base class for diagram properties. A diagram property is stored in a child 
 * node called "DiagramElementProperties" of a view element.
 */
public abstract class DiagramPropertyBase extends PropertyBase 
{
    /**
     * get the diagram properties, create them if necessary
     */
    protected final XmlElement getOrCreateProperties(XmlElement n) {
        // The properties child is created once and reused on later calls.
        XmlElement child = getProperties(n);
        if (child == null) 
            child = n.addChild("DiagramElementProperties");  
        
        return child;
    }
    
    /**
     * gets the XML element containing all diagram properties set for the specified element
     * @param n the view element having a customized DiagramElementProperties element attached
     * @return customized properties, if a node has been glued to the given ViewElement
     */
    protected final XmlElement getProperties(XmlElement n) {
        return n.getChild("DiagramElementProperties", 0);
    }

    /**
     * True when newValue equals the registered default for label and key; a null value only
     * matches a null default.
     */
    protected final boolean matchesValue(String label, String key, Object newValue) {
        Object defaultValue = DefaultValues.getDefault(label, key);
        if (newValue == null)
            return defaultValue == null;
        
        // a non null value matches if it equals the default value
        if (newValue.equals(defaultValue))
            return true;
        return false;
    }
}
