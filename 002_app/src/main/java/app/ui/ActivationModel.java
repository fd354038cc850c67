package app.ui;

/**
 * An activation: the activations it runs from and to, and its action type.
 */
public class ActivationModel extends GenericModelElement {

    public ActivationModel(ElementType2 elementType) {
        super(elementType);
    }

    public ModelElement2 getFromActivation() {
        return getModelPropertyAsMetaModelElement("fromActivation");
    }

    public ModelElement2 getToActivation() {
        return getModelPropertyAsMetaModelElement("toActivation");
    }

    public ModelElement2 getActionType() {
        return getModelPropertyAsMetaModelElement("actionType");
    }
}
