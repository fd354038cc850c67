package app.ui;

/**
 * The type modifier of a typed element (pointer, reference ...), kept as the text the model
 * stores under its property (AttributeEditorBase.getTypeModifierEditor); none is the empty text.
 */
public class TypeModifierValue extends StringProperty {

    public TypeModifierValue(ModelElement2 owner, String name, String displayName, boolean editable) {
        // The empty text is the default, and it stands for no modifier.
        super(owner, name, displayName, editable, "");
    }
}
