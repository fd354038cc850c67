package app.ui;

/**
 * What a model element is held by (ModelElement2.getRepositoryHolder: the element that owns it),
 * through which the repositories of an element not registered itself are found.
 */
public interface RepositoryHolder {

    ModelRepository2 getModelRepository();

    HiddenModelRepository getHiddenModelRepository();
}
