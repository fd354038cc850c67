package app.ui;

/** Shows a model element to the user (ProjectFrame.getViewer). */
public interface ElementViewer {

    /**
     * Takes one element per call; the viewer decides how to show it.
     */
    void show(ModelElement2 element);
}
