package app.ui;

/**
 * Makes the shape that stands at one end of an association (its subclass says which).
 */
public abstract class AbstractEndpointProvider {

    /**
     * Each subclass returns the shape of its own end of the association.
     */
    protected abstract DiagramElement2 createEndpoint();
}
