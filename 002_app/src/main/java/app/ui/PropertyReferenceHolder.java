package app.ui;

/**
 * The reference an element's single-valued property (a plain or a composite reference) holds to
 * another element.
 */
public class PropertyReferenceHolder extends ModelReferenceEntry {

    private final ModelElement2 owner;
    private final String featureName;

    public PropertyReferenceHolder(ModelElement2 owner, String featureName) {
        this.owner = owner;
        this.featureName = featureName;
    }

    public ModelElement2 getOwner() {
        return owner;
    }

    public String getFeatureName() {
        return featureName;
    }

    /** Clears the property; the answer tells whether it was the composite form that held it. */
    public Object removeReference(ModelElement2 target) {
        // The plain form is tried first. A property that holds the target in neither form is left
        // as it is, and the answer is null.
        if (owner.getModelPropertyAsMetaModelElement(featureName) == target
                && owner.setModelPropertyAsMetaModelElement(featureName, null)) {
            return Boolean.FALSE;
        }
        if (owner.getModelPropertyAsCompositeMetaModelElement(featureName) == target
                && owner.setModelPropertyAsCompositeMetaModelElement(featureName, null)) {
            return Boolean.TRUE;
        }
        return null;
    }

    /**
     * Puts the target back in the form removeReference reported: TRUE for composite, FALSE for
     * plain. Null restores nothing.
     */
    public void restoreReference(ModelElement2 target, Object composite) {
        if (Boolean.TRUE.equals(composite)) {
            owner.setModelPropertyAsCompositeMetaModelElement(featureName, target);
        } else if (Boolean.FALSE.equals(composite)) {
            owner.setModelPropertyAsMetaModelElement(featureName, target);
        }
    }
}
