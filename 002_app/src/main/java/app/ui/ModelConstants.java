package app.ui;

/**
 * Constants of the model's property names.
 */
public interface ModelConstants {
}
