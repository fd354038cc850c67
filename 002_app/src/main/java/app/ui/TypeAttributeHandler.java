package app.ui;

/**
 * We need specialized behaviour for the type attribute.
 * 
 */
public class TypeAttributeHandler extends ElementHandlerBase {
    /**
     * Applies the attribute.
     * 
     * @param name
     *            The name of the value.
     * @param attr
     *            The attribute.
     * @param valueNode
     *            The value node to update.
     */
    protected void apply(String name, AttributeEntry attr, ValueNode valueNode) {
        // Type and modifier are updated together, so whichever was not edited in this scope falls
        // back to the element's current value.
        if ("type".equals(attr.getName())) {
            NodeScope scope = valueNode.getScope();
            // The scope element must be a TypedElement, otherwise the cast throws.
            TypedElement typed = (TypedElement) scope.getElement();

            String typeName;

            ValueNode typeNode = scope.getChild("type");
            if (typeNode == null) {
                typeName = typed.getType();
            } else {
                typeName = typeNode.getValue();
            }

            String typeModifier;

            ValueNode modifierNode = scope.getChild("typeModifier");
            if (modifierNode == null) {
                typeModifier = typed.getTypeModifier();
            } else {
                typeModifier = modifierNode.getValue();
            }

            TypeUpdater.update(typed, typeName, typeModifier);
        } else {
            super.apply(name, attr, valueNode);
        }
    }
}
