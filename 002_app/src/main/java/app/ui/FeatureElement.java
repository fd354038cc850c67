package app.ui;

/**
 * A feature of an element on a diagram (an attribute or operation shown in its compartment).
 */
public interface FeatureElement {
}
