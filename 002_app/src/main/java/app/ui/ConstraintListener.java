package app.ui;

/**
 * Listens to a collection of stereotypes (MetaModelElement.addConstraintListener).
 */
public interface ConstraintListener extends MetaModelListener {
}
