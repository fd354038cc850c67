package app.ui;

/**
 * A handle on a model or on a shape type of a diagram, held while a job works with it.
 */
public interface ModelHandle {
}
