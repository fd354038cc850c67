package app.ui;

/**
 * Marks an object that carries a ModelReference (ReferenceHolder); the reference is read and set
 * within the package.
 */
public interface ModelReferenceCarrier extends ReferenceSource {
}
