package app.ui;

/**
 * A project's store of model elements as its listeners know it (ModelListener.propertyChanged);
 * ModelRepository2 is the one the program keeps.
 */
public interface ModelRepository {

    /** The elements of the type, each as a ModelElementHandle. */
    java.util.Iterator elementsOfType(String type);

    /** A new element of the type, in the repository (AssociationEndAttributes: a code detail). */
    ModelElement2 createElement(String type);
}
