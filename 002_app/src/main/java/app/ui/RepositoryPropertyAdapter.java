package app.ui;

/**
 * A repository listener that does nothing on each change; a subclass overrides the changes it
 * follows (NicknameChangeListener: the repository's properties).
 */
public abstract class RepositoryPropertyAdapter implements RepositoryElementListener {

    /**
     * Every callback is empty, so a subclass receives all events and acts only on the ones it
     * overrides.
     */
    public void elementCreated(ModelRepository2 repository, ModelElement2 element) {
    }

    public void elementDeleted(ModelRepository2 repository, ModelElement2 element) {
    }

    public void elementRenamed(ModelRepository2 repository, ModelElement2 element) {
    }

    public void elementModified(ModelRepository2 repository, ModelElement2 element) {
    }

    /**
     * The old and new access levels are passed as ints and ignored here like every other event.
     */
    public void elementMoved(ModelRepository2 repository, ModelElement2 element, int oldAccessLevel, int newAccessLevel) {
    }

    public void propertyChanged(ModelRepository2 repository, String propertyName, Object oldValue, Object newValue) {
    }
}
