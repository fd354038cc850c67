package app.ui;

/**
 * Applies the values edited for an element's attributes: the base gives a model element the
 * value as the property of the attribute's name; subclasses handle attributes of their own.
 */
public class ElementHandlerBase {

    /**
     * The name argument is not read; the property is named by attr.getName().
     */
    protected void apply(String name, AttributeEntry attr, ValueNode valueNode) {
        Object element = valueNode.getScope().getElement();
        // A scope whose element is not a model element is left unchanged.
        if (element instanceof ModelElement2) {
            ((ModelElement2) element).setModelPropertyAsString(attr.getName(), valueNode.getValue());
        }
    }
}
