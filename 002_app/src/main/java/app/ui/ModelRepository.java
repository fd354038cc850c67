package app.ui;

/**
 * A project's store of model elements as its listeners know it (ModelListener.propertyChanged);
 * ModelRepository2 is the one the program keeps.
 */
public interface ModelRepository {
}
