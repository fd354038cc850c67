package app.ui;

/**
 * Listens to a model repository's elements: created, deleted, renamed, modified and moved, and
 * changed repository properties (ModelRepositoryMonitor).
 */
public interface RepositoryElementListener {

    void elementCreated(ModelRepository2 repository, ModelElement2 element);

    void elementDeleted(ModelRepository2 repository, ModelElement2 element);

    void elementRenamed(ModelRepository2 repository, ModelElement2 element);

    void elementModified(ModelRepository2 repository, ModelElement2 element);

    /**
     * Both access levels are passed, so a listener needs no stored state to compare them.
     */
    void elementMoved(ModelRepository2 repository, ModelElement2 element, int oldAccessLevel, int newAccessLevel);

    /**
     * This is for properties of the repository itself, not of an element. The old and new values
     * come as given.
     */
    void propertyChanged(ModelRepository2 repository, String propertyName, Object oldValue, Object newValue);
}
