package app.ui;

/**
 * An action on the plug-in objects of one model type (such as "ClaimBMMRelationship"): it applies
 * to an object that is of that type and that the subclass accepts.
 */
public abstract class TypedElementAction {

    private final String modelType;

    protected TypedElementAction(String modelType) {
        this.modelType = modelType;
    }

    public String getModelType() {
        return modelType;
    }

    /** Whether the action applies to the object. */
    public boolean isApplicable(ModelObject owner) {
        // A null object never applies. The type check runs before accepts, so a subclass sees only
        // objects of modelType.
        return owner != null && modelType.equals(owner.getElement().getModelType()) && accepts(owner);
    }

    /** Whether the subclass takes the object. */
    protected abstract boolean accepts(ModelObject owner);
}
