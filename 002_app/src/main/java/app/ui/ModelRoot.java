package app.ui;

/**
 * The modeler context a parameter belongs to: the direction it gives its parameters.
 */
public interface ModelRoot {

    /**
     * Parameters of this context take this direction.
     */
    ParameterDirection getDirection();
}
