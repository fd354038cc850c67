package app.ui;

/**
 * What a diagram loader (DiagramLoader) loads a shape from: it names the model element the shape
 * shows by its id.
 */
public interface LoadSource {

    /** The id of the model element the shape shows. */
    String getModelId();
}
