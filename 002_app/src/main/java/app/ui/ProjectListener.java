package app.ui;

/**
 * Told when a diagram's editor opens or closes (PluginCore).
 */
public interface ProjectListener {

    /**
     * Both calls name the editor's context and the diagram it shows.
     */
    void onOpen(EditorContext context, Diagram2 diagram);

    void onClose(EditorContext context, Diagram2 diagram);
}
