package app.ui;

/**
 * A component of the model (type "Component"): it lists the classifiers it realizes under
 * "classifiers" (ComponentHandler links them when a component is imported).
 */
public class ComponentModel extends GenericModelElement {

    public static final String CLASSIFIERS_KEY = "classifiers";

    public ComponentModel(ElementType2 elementType) {
        super(elementType);
    }

    public ModelElement2[] getClassifiers() {
        // Read from the "classifiers" property on each call, so it includes links made on import.
        return getModelPropertyAsMetaModelElementCollection(CLASSIFIERS_KEY).toArray();
    }
}
