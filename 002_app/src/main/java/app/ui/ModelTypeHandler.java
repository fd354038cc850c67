package app.ui;

/**
 * Makes model elements of one type in the repository of a ModelContext, for the owner the new
 * elements are made under.
 */
public class ModelTypeHandler {

    private final String type;

    private ModelElement2 owner;

    public ModelTypeHandler(String type) {
        this.type = type;
    }

    /** A new element of the handler's type in the context's repository. */
    protected ModelElement2 createModelElement(ModelContext context) {
        // Only the type name is passed on. The owner is not used here, so the new element is not
        // placed under it by this call.
        return context.getRepository().createElement(type);
    }

    /** The element the new elements are made under. */
    public ModelElement2 getOwner() {
        return owner;
    }

    public void setOwner(ModelElement2 owner) {
        this.owner = owner;
    }
}
