package app.ui;

/**
 * An element of a diagram with a kind (a number whose meaning its type gives; 1 is "as the
 * diagram says").
 */
public class KindedElement {

    /**
     * The kind is 0 and the diagram null until set; nothing ties the two together.
     */
    private int kind;
    private Diagram2 diagram;

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    public void setDiagram(Diagram2 diagram) {
        this.diagram = diagram;
    }
}
