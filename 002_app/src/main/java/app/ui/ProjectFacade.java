package app.ui;

/**
 * The project a diagram is read into, as its readers see it: an element by its id.
 */
public interface ProjectFacade {

    /**
     * The element with the id, as the diagram being read refers to it.
     */
    ModelElement2 findElement(String id);
}
