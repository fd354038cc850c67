package app.ui;

/**
 * What a model transformation is applied with.
 */
public interface TransformContext {
}
