package app.ui;

/**
 * File › New Diagram › Matrix Diagram.
 */
public class NewMatrixDiagramAction extends DiagramTypeAction {

    public NewMatrixDiagramAction() {
        // Uses the same "MatrixDiagram" type as the RACI action and has no icon.
        super("MatrixDiagram", ProductFeatures.MATRIX_DIAGRAM, "New Matrix Diagram", 'M', null);
    }
}
