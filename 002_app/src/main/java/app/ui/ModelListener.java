package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * A listener of the changes of a model element (Diagram2.addModelListener): it is told of each
 * property of the element that changes, with the repository the element is in.
 */
public interface ModelListener extends PropertyChangeListener {

    /** A property of an element of the repository changed. */
    void propertyChanged(ModelRepository source, String name, Object oldValue, Object newValue);

    /** A change of the listened element reaches the listener as propertyChanged, with its repository. */
    default void propertyChange(PropertyChangeEvent event) {
        Object element = event.getSource();
        // An event whose source is not a ModelElement2 still reaches propertyChanged, with a null
        // repository.
        ModelRepository repository = element instanceof ModelElement2 ? ((ModelElement2) element).getModelRepository() : null;
        propertyChanged(repository, event.getPropertyName(), event.getOldValue(), event.getNewValue());
    }

    /** The model whose staying loaded the listener depends on (NameUtil); none where it is bound to none. */
    default ModelElement2 getModel() {
        // By default the listener depends on no model.
        return null;
    }

    /** Lets go of the model when it is unloaded (NameUtil); a listener that keeps nothing of it has nothing to drop. */
    default void detach() {
    }
}
