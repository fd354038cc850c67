package app.ui;

/** The model of an activation (model type Activation): a period a lifeline is active in. */
public class ActivationModel extends GenericModelElement {

    public ActivationModel(ElementType2 elementType) {
        super(elementType);
    }
}
