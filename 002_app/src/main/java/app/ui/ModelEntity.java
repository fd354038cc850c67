package app.ui;

/**
 * An element of the model a relationship (ModelConnector) runs between; every model element
 * (ModelElement2) is one.
 */
public interface ModelEntity {
}
