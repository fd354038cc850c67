package app.ui;

/** The owner's property refers to the element with the id; set once that element is read. */
public class IdReference implements DeferredValue {

    private final ModelElement2 owner;
    private final String name;
    private final String idref;

    public IdReference(ModelElement2 owner, String name, String idref) {
        this.owner = owner;
        this.name = name;
        this.idref = idref;
    }

    public void resolve(ReadFormat format) throws LoadException {
        ModelElement2 element = format.getRepository().getModelById(idref);
        // An id not read leaves the property as it was, not cleared.
        if (element != null) {
            owner.setModelPropertyAsMetaModelElement(name, element);
        }
    }
}
