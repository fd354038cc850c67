package app.ui;

/**
 * File › New Diagram › RACI Diagram.
 */
public class NewRaciDiagramAction extends DiagramTypeAction {

    public NewRaciDiagramAction() {
        // Uses the same "MatrixDiagram" type as the Matrix action, but it is gated by the RACI
        // feature and has no icon.
        super("MatrixDiagram", ProductFeatures.RACI_DIAGRAM, "New RACI Diagram", 'R', null);
    }
}
