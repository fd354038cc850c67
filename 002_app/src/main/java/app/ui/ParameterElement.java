package app.ui;

/**
 * A parameter of an operation of the model with the position the code gives it (-1 while it has
 * none). ParameterCandidate is one.
 */
public interface ParameterElement {

    /**
     * The name the parameter is matched by.
     */
    String getName();

    /**
     * The position the code gives the parameter, or -1 while it has none.
     */
    int getIndex();

    /**
     * Set to -1 to mark that the parameter has no position.
     */
    void setIndex(int index);
}
