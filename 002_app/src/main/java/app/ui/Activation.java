package app.ui;

/**
 * An activation of a lifeline in an interaction: its type, and the activations nested in it.
 */
public class Activation extends GenericModelElement {

    public Activation(ElementType2 elementType) {
        super(elementType);
    }

    public String getType() {
        // Reads the "type" property on each call; nothing is cached.
        return getModelPropertyAsString("type");
    }

    public MetaModelElement getActivations() {
        // The nested activations, the composite collection under "activations".
        return getModelPropertyAsCompositeMetaModelElementCollection("activations");
    }
}
