package app.ui;

/** A connector of a diagram view: the shapes at its two ends. */
public class DiagramConnector {

    private final DiagramShape from;

    private final DiagramShape to;

    /**
     * Both ends are kept as given and never change; neither is checked for null.
     */
    public DiagramConnector(DiagramShape from, DiagramShape to) {
        this.from = from;
        this.to = to;
    }

    public DiagramShape getFrom() {
        return from;
    }

    public DiagramShape getTo() {
        return to;
    }
}
