package app.ui;

/**
 * A submachine state: the state machine it stands for ("submachine").
 */
public class SubmachineModel extends GenericModelElement {

    public SubmachineModel(ElementType2 elementType) {
        super(elementType);
    }

    public ModelElement2 getSubmachine() {
        // Read from the submachine property on each call, not kept here.
        return getModelPropertyAsMetaModelElement("submachine");
    }
}
