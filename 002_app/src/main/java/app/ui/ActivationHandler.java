package app.ui;

/**
 * Brings a diagram's target forward in the main window (Diagram2.getActivationHandler): a diagram
 * is shown in its tab; a model element is selected where the diagram, shown, presents it.
 */
public class ActivationHandler {

    private final Diagram2 diagram;

    ActivationHandler(Diagram2 diagram) {
        this.diagram = diagram;
    }

    public void activate(Object target) {
        ProjectFrame frame = ProjectFrame.getInstance();
        // With no main window, the request is dropped.
        if (frame == null) {
            return;
        }
        if (target instanceof Diagram2) {
            frame.showDiagram((Diagram2) target);
        } else if (target instanceof ModelElement2) {
            // The owning diagram is shown first, so the active editor is the one that presents the
            // element.
            frame.showDiagram(diagram);
            DiagramEditor editor = frame.getActiveEditor();
            // A missing editor or view leaves the diagram shown without a selection. Targets of
            // other types are ignored.
            if (editor != null && editor.getView() != null) {
                editor.getView().showModelElements(new ModelElement2[] {(ModelElement2) target});
            }
        }
    }
}
