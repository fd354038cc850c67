package app.ui;

/**
 * A shape of a kind the subclass names (for example "Generalization"): an ActivityNode whose
 * element type its subclass gives; without one it is a plain shape.
 */
public class DiagramElement2 extends ActivityNode {

    public DiagramElement2() {
        this(ActivityNode.MODEL_TYPE);
    }

    public DiagramElement2(String elementType) {
        super(elementType);
    }
}
