package app.ui;

/**
 * Base of the model types.
 */
public abstract class ModelType {
}
