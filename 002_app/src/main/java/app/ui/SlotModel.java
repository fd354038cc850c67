package app.ui;

/**
 * A slot of an instance: the feature it gives a value for ("feature").
 */
public class SlotModel extends GenericModelElement {

    public SlotModel(ElementType2 elementType) {
        super(elementType);
    }

    public ModelElement2 getFeature() {
        return getModelPropertyAsMetaModelElement("feature");
    }
}
