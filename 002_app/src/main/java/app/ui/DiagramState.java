package app.ui;

/** Whether the modeler's main window shows a diagram (SharedState.getDiagramState). */
public class DiagramState {

    public boolean hasActiveDiagram() {
        // Asked of the application context on each call; nothing is kept here.
        return AppContext.getInstance().hasActiveDiagram();
    }
}
