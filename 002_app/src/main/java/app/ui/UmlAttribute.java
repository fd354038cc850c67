package app.ui;

/** An attribute of a class of the model as the code sync of changed fields sees it (FieldUpdateAction). */
public class UmlAttribute extends SyncElement {

    public UmlAttribute(ModelElement2 attribute) {
        super(attribute);
    }

    public UmlClass getOwner() {
        // A new wrapper over the parent element each call; compare wrappers by their element, not
        // by identity.
        return new UmlClass(getModelElement().getParent());
    }

    /** The field's Java type. */
    public String getTypeName() {
        return typeName(getModelElement());
    }

    /** Once its field is written, the attribute's views show it again. */
    public void update() {
        // Shows the written field in the attribute's views.
        refresh();
    }

    /**
     * The state letter is stored as the element's status.
     */
    public void setSyncState(char state) {
        setStatus(state);
    }
}
