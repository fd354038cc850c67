package app.ui;

public class ReferenceHolder implements ModelReferenceCarrier {
    private ModelReference reference;

    ReferenceHolder() {
        super();
    }

    /**
     * Stays null until setReference is called.
     */
    ModelReference getReference() {
        return reference;

    }

    void setReference(ModelReference reference) {
        this.reference = reference;
    }

    /** The references the holder holds, as a list (ReferenceTablePanel lists them); null while it holds none. */
    public ReferenceList getReferenceList() {
        if (reference == null || reference.getModelElement() == null) {
            return null;
        }
        ReferenceList list = new ReferenceList();
        list.add(reference.getModelElement());
        return list;
    }
}
