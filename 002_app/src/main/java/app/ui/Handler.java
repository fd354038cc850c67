package app.ui;

/**
 * Handles one object met while rendering: puts what it stands for into the container, telling
 * the callback.
 */
public interface Handler {

    void handle(Object object, RenderContext context, ComponentContainer container, Callback callback);

    /**
     * The diagram element the handler made for a model element (ModelElementBuilder.findHandler);
     * a handler that stands for none gives null.
     */
    default DiagramElement getElement() {
        // The default, for handlers that make no diagram element.
        return null;
    }
}
