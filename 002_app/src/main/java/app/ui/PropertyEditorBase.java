package app.ui;

/**
 * A property editor over the model its owner gives (AttributeEditorBase): it makes the editable
 * properties of the model's element that its fields show, each by the property's name.
 */
public abstract class PropertyEditorBase {

    /** The model whose element the editor edits. */
    protected abstract EditorModel getOwnerModel();

    /** The property of the element that names a type, as a model element or as text. */
    protected PropertyValue typeProperty(ModelElement2 element, String name) {
        return new PropertyValue(element, name, name, true);
    }

    protected TypeModifierValue typeModifierProperty(ModelElement2 element, String name) {
        return new TypeModifierValue(element, name, name, true);
    }

    protected StringProperty stringProperty(ModelElement2 element, String name) {
        return new StringProperty(element, name, name, true, "");
    }
}
