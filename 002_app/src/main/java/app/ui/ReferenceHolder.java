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
}
