package app.ui;

/**
 * An element of a repository as ModelRepository.elementsOfType hands it out, with the model
 * element behind it (a ModelElement2 is its own).
 */
public interface ModelElementHandle {

    /**
     * The model element behind the handle; a ModelElement2 gives itself.
     */
    ModelElement2 getMetaModelElement();
}
