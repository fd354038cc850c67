package app.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The handler of a System Architect definition (SADefinition): it keeps the definition's name
 * (SAObjName) and properties (its SAProperty children, SAPrpName and SAPrpValue), reads the
 * definitions nested in it (a class's attributes, a package's classes) and, where the modeler has
 * a model element of the kind, makes it (SystemArchitectContext.getDiagram), named, inside the
 * element of the definition that owns it. The symbols of a business process show the definition
 * by its name (SaSymbolHandler).
 */
public abstract class SaDefinitionHandler extends ObjectHandler {

    /**
     * Property name to value; a property named twice keeps its last value.
     */
    private final Map properties = new HashMap();
    private String name;
    private ObjectHandler owner;

    public void parse(XmlElement object, SystemArchitectContext context) {
        name = readAttribute(object, "SAObjName", "");
        for (Iterator i = object.getChildrenByName("SAProperty"); i.hasNext();) {
            XmlElement property = (XmlElement) i.next();
            // A missing SAPrpName or SAPrpValue is read as an empty string, never as null.
            properties.put(property.getAttribute("SAPrpName", ""), property.getAttribute("SAPrpValue", ""));
        }
        for (Iterator i = object.getChildrenByName("SADefinition"); i.hasNext();) {
            // Nested definitions are read with no owner; link later gives them this definition as
            // their owner.
            context.processObject((XmlElement) i.next(), null);
        }
    }

    public void link(SystemArchitectContext context, ObjectHandler owner) {
        this.owner = owner;
        for (Iterator i = getObject().getChildrenByName("SADefinition"); i.hasNext();) {
            context.linkToOwner((XmlElement) i.next(), this);
        }
    }

    public void populate(SystemArchitectContext context) {
        String modelType = getModelType();
        // A definition of a kind the modeler has no element for makes nothing and keeps no model
        // element.
        if (modelType == null) {
            return;
        }
        ModelElement2 element = context.getDiagram(getUid(), modelType);
        element.setName(name);
        // The owner's element exists only where the owner was populated first; otherwise this
        // element is made but left outside any owner.
        if (owner != null && owner.getModelElement() != null) {
            owner.getModelElement().addChild(element);
        }
        setModelElement(element);
    }

    /** The type of the model element the definition makes, or null where it makes none. */
    protected String getModelType() {
        return null;
    }

    /**
     * Null until parse has run.
     */
    public String getName() {
        return name;
    }

    /** The value of the definition's property of the name, or null. */
    public String getProperty(String propertyName) {
        // Null only for a property the definition never had; one read without a value gives an
        // empty string.
        return (String) properties.get(propertyName);
    }
}
