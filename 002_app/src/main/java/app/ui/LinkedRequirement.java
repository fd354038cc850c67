package app.ui;

import java.io.IOException;
import java.util.Iterator;

/**
 * A requirement of the model (schema type "Requirement"): a RequirementElement whose other
 * attributes (its requirement id text "requirementID", documentation, stereotypes, tagged values,
 * relationships, ...) are kept, stored and edited as a GenericModelElement of the same type keeps
 * them; each change of one is assigned to the requirement (assign, assignChild), which reports it
 * and has its id looked at again. Besides its attributes it holds its downstream links in a
 * LinkContainer child, each link naming the requirement back (RequirementLinkFixer mends those that
 * do not).
 */
public class LinkedRequirement extends RequirementElement {

    /** The attribute values, in an element of the requirement's type that reports to the requirement. */
    private final GenericModelElement values;

    public LinkedRequirement(ElementType2 elementType) {
        super(elementType);
        // values takes the requirement's repository and passes modifications and ticket updates on
        // to the requirement. Editing an attribute therefore counts as editing the requirement
        // itself.
        values = new GenericModelElement(elementType) {
            @Override
            public ModelRepository2 getModelRepository() {
                return LinkedRequirement.this.getModelRepository();
            }

            @Override
            public void modified() {
                LinkedRequirement.this.modified();
            }

            @Override
            public void r_updateTicketFromProject() {
                LinkedRequirement.this.r_updateTicketFromProject();
            }

            @Override
            public void r_firePropertyChange(String key, Object oldValue, Object newValue) {
                // Property changes of values are not fired by values; they become assignments on
                // the requirement instead.
                LinkedRequirement.this.assigned(key, oldValue, newValue);
            }
        };
    }

    private void assigned(String key, Object oldValue, Object newValue) {
        MetaAttribute attribute = getElementType().findAttribute(key);
        // An attribute whose type code names a child type goes to assignChild. Plain attributes
        // and keys the type does not know go to assign.
        ChildType child = attribute == null ? null : ChildType.of(attribute.getTypeCode());
        if (child != null) {
            assignChild(child, new ModelAssignment(key, oldValue, newValue));
        } else {
            assign(new ModelAssignment(key, oldValue, newValue));
        }
    }

    /** Whether the key is one of the type's attributes, kept in values. */
    private boolean isAttribute(String key) {
        // values is still null while the super constructor runs, so overrides called from it fall
        // back to RequirementElement.
        return values != null && key != null && getElementType().findAttribute(key) != null;
    }

    /** The child holding the requirement's links, or null where it has none. */
    public LinkContainer getLinkContainer() {
        // The first LinkContainer child is taken; no further ones are looked for.
        for (Iterator i = childIterator(); i.hasNext();) {
            Object child = i.next();
            if (child instanceof LinkContainer) {
                return (LinkContainer) child;
            }
        }
        return null;
    }

    // ---- the type's attributes ----

    @Override
    public String getModelPropertyAsString(String key) {
        // Keys of the type's attributes are read and written in values; every other key goes to
        // RequirementElement. The same split holds for all the getters and setters below.
        return isAttribute(key) ? values.getModelPropertyAsString(key) : super.getModelPropertyAsString(key);
    }

    @Override
    public boolean setModelPropertyAsString(String key, String value) {
        return isAttribute(key) ? values.setModelPropertyAsString(key, value) : super.setModelPropertyAsString(key, value);
    }

    @Override
    public int getModelPropertyAsInt(String key) {
        return isAttribute(key) ? values.getModelPropertyAsInt(key) : super.getModelPropertyAsInt(key);
    }

    @Override
    public boolean setModelPropertyAsInt(String key, int value) {
        return isAttribute(key) ? values.setModelPropertyAsInt(key, value) : super.setModelPropertyAsInt(key, value);
    }

    @Override
    public boolean getModelPropertyAsBoolean(String key) {
        return isAttribute(key) ? values.getModelPropertyAsBoolean(key) : super.getModelPropertyAsBoolean(key);
    }

    @Override
    public boolean setModelPropertyAsBoolean(String key, boolean value) {
        return isAttribute(key) ? values.setModelPropertyAsBoolean(key, value) : super.setModelPropertyAsBoolean(key, value);
    }

    @Override
    public ModelElement2 getModelPropertyAsMetaModelElement(String key) {
        return isAttribute(key) ? values.getModelPropertyAsMetaModelElement(key) : super.getModelPropertyAsMetaModelElement(key);
    }

    @Override
    public boolean setModelPropertyAsMetaModelElement(String key, ModelElement2 value) {
        return isAttribute(key) ? values.setModelPropertyAsMetaModelElement(key, value)
                : super.setModelPropertyAsMetaModelElement(key, value);
    }

    @Override
    public boolean setModelPropertyAsTextMetaModelElement(String key, String value) {
        return isAttribute(key) ? values.setModelPropertyAsTextMetaModelElement(key, value)
                : super.setModelPropertyAsTextMetaModelElement(key, value);
    }

    @Override
    public ModelElement2 getModelPropertyAsCompositeMetaModelElement(String key) {
        return isAttribute(key) ? values.getModelPropertyAsCompositeMetaModelElement(key)
                : super.getModelPropertyAsCompositeMetaModelElement(key);
    }

    @Override
    public boolean setModelPropertyAsCompositeMetaModelElement(String key, ModelElement2 value) {
        return isAttribute(key) ? values.setModelPropertyAsCompositeMetaModelElement(key, value)
                : super.setModelPropertyAsCompositeMetaModelElement(key, value);
    }

    @Override
    public MetaModelElement getModelPropertyAsMetaModelElementCollection(String key) {
        return isAttribute(key) ? values.getModelPropertyAsMetaModelElementCollection(key)
                : super.getModelPropertyAsMetaModelElementCollection(key);
    }

    @Override
    public boolean setModelPropertyAsMetaModelElementCollection(String key, MetaModelElement value) {
        return isAttribute(key) ? values.setModelPropertyAsMetaModelElementCollection(key, value)
                : super.setModelPropertyAsMetaModelElementCollection(key, value);
    }

    @Override
    public MetaModelElement getModelPropertyAsCompositeMetaModelElementCollection(String key) {
        return isAttribute(key) ? values.getModelPropertyAsCompositeMetaModelElementCollection(key)
                : super.getModelPropertyAsCompositeMetaModelElementCollection(key);
    }

    @Override
    public boolean setModelPropertyAsCompositeMetaModelElementCollection(String key, MetaModelElement value) {
        return isAttribute(key) ? values.setModelPropertyAsCompositeMetaModelElementCollection(key, value)
                : super.setModelPropertyAsCompositeMetaModelElementCollection(key, value);
    }

    /** The requirement's own fields as RequirementElement describes them, the type's attributes as a generic element does. */
    @Override
    public ModelProperty getModelPropertyByName(String key) {
        // The requirement's own property wins. values is asked only when super has none and the
        // key is one of the type's attributes.
        ModelProperty property = super.getModelPropertyByName(key);
        return property == null && isAttribute(key) ? values.getModelPropertyByName(key) : property;
    }

    // ---- persistence ----

    @Override
    protected ModelNode writeContent(PersistenceFormat format) throws IOException {
        // super writes the requirement's own content first. values then writes into a separate
        // node, and only the type's attributes are copied from it, so nothing else values writes
        // reaches the result.
        ModelNode node = super.writeContent(format);
        ModelNode attributes = values.writeContent(format);
        for (Iterator i = getElementType().attributeIterator(); i.hasNext();) {
            String key = ((MetaAttribute) i.next()).getName();
            Object value = attributes.getPropertyValue(key);
            // An attribute with a value replaces whatever super wrote under the same key; a null
            // one leaves that entry as it was.
            if (value != null) {
                node.setProperty(key, value);
            }
        }
        return node;
    }

    /** The attributes are read first, so that the requirement's load finds its stereotypes and tagged values. */
    @Override
    protected void readContent(ModelNode node, ReadFormat format, FeedbackMonitor monitor)
            throws IOException, LoadException {
        // Both read the same node.
        values.readContent(node, format, monitor);
        super.readContent(node, format, monitor);
    }
}
