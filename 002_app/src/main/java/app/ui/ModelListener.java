package app.ui;

import java.beans.PropertyChangeListener;

/**
 * A listener of the changes of a model element (Diagram2.addModelListener): it is told of each
 * property of the element that changes.
 */
public interface ModelListener extends PropertyChangeListener {
}
