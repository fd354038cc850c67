package app.ui;

/**
 * Where an import of a diagram's shapes is (ShapeLayoutBase): the diagram being read and how many
 * of its shapes have been laid out.
 */
public class ImportState {

    private final Diagram2 diagram;
    private int shapesLaidOut;

    public ImportState(Diagram2 diagram) {
        this.diagram = diagram;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    public int getShapesLaidOut() {
        return shapesLaidOut;
    }

    /**
     * Package-private, so only code of this package counts shapes; the count only grows.
     */
    void shapeLaidOut() {
        shapesLaidOut++;
    }
}
