package app.ui;

/**
 * A class of the model: the model's class elements (ClassModelElement, model type "Class") and
 * the code sync's wrapper of one (SyncClassElement). Its parent is the class it is nested in, or
 * else what holds it (a package or the model).
 */
public interface ClassElement {

    String getName();

    /** The class's model element. */
    ModelElement2 getModelElement();

    /** The class it is nested in (a ClassElement), else what holds it. */
    Object getParentElement();

    /** The model the class is in, as the code sync sees it. */
    UmlModel getModel();

    /**
     * Looks a property of the class up by its name, the key.
     */
    ModelProperty getModelPropertyByName(String key);
}
