package app.ui;

/**
 * A diagram that works in a model context (ModelContext): the context's stencil and registry items
 * keep their resources under the keys stencilKey gives.
 */
public interface DiagramContextHolder {

    /** The model context of the diagram, or null. */
    ModelElement2 getContext();

    /** The resource key of a stencil or registry item of a context, by its id. */
    static String stencilKey(String id) {
        // For id "a" the key is "stencil/a"; a null id gives "stencil/null".
        return "stencil/" + id;
    }
}
