package app.ui;

/** The model of an activation (model type Activation): a period a lifeline is active in. */
public class ActivationModel extends GenericModelElement {

    public ActivationModel(ElementType2 elementType) {
        super(elementType);
    }

    /** The activations it runs from and to, and its action type, as a refactoring's collection follows them. */
    public ModelElement2 getFromActivation() {
        // Each getter reads its property anew, so later model changes are seen at once.
        return getModelPropertyAsMetaModelElement("fromActivation");
    }

    public ModelElement2 getToActivation() {
        return getModelPropertyAsMetaModelElement("toActivation");
    }

    public ModelElement2 getActionType() {
        return getModelPropertyAsMetaModelElement("actionType");
    }
}
