package app.ui;

/** A field (attribute) of a class of the model as the code sync sees it (FieldCreateAction). */
public class FieldElement extends SyncElement {

    public FieldElement(ModelElement2 attribute) {
        super(attribute);
    }

    /** The class the field belongs to. */
    public ClassElement getOwnerElement() {
        // Wraps the parent anew on each call, so two calls give distinct objects.
        return new SyncClassElement(getModelElement().getParent());
    }

    /** The field's Java type. */
    public String getTypeName() {
        return typeName(getModelElement());
    }
}
