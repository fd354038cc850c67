package app.ui;

/**
 * Copies a diagram element's properties onto another (a paste over an existing shape): every
 * described property of the source is set on the target's editable property of the same name.
 * Subclasses (ElementPropertyCopier) copy what their element types add.
 */
public class PropertyCopier {

    public void copy(DiagramElement to, DiagramElement from, CopyContext context, CopyOptions options) {
        ModelProperty[] properties = from.toModelPropertyArray();
        for (int i = 0; i < properties.length; i++) {
            // Properties are matched by name only.
            ModelProperty target = to.getModelPropertyByName(properties[i].getName());
            // A property the target lacks or cannot edit is skipped. The source's value is set as
            // it is, with no conversion.
            if (target != null && target.isEditable()) {
                target.setValue(properties[i].getValue());
            }
        }
    }
}
