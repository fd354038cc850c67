package app.ui;

/**
 * A shape drawn from a stencil: its identifier keys its resources (keyOf), the stencil by its name.
 */
public interface SwimlaneShape {

    String getIdentifier();

    String getStencilName();

    /** The resource key of a shape's identifier. */
    static String keyOf(String identifier) {
        // For example, keyOf("x") gives "genericshape/x". A null identifier gives
        // "genericshape/null".
        return "genericshape/" + identifier;
    }
}
