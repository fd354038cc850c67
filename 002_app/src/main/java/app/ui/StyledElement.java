package app.ui;

/**
 * A thing drawn in a style class (a shape of a diagram): the key of its style class, or null.
 */
public interface StyledElement {

    /**
     * Matches StyleRegistry's keys, which trim the name the same way.
     */
    String getStyleClassName();
}
