package app.ui;

/**
 * Told of what the user does with the decorations of a diagram's presentation (entering, leaving,
 * dragging, dropping and clicking them), of connectors linked and of the presentation turned on or
 * off; it says which presentations it listens to (accepts). One made for a diagram
 * (InteractionActorNode's) accepts that diagram's presentation; the base does nothing with the
 * events, a subclass acts on them.
 */
public class DiagramListener {

    private final Diagram2 diagram;

    public DiagramListener() {
        this(null);
    }

    public DiagramListener(Diagram2 diagram) {
        this.diagram = diagram;
    }

    /** The diagram listened to; null for a listener of none. */
    public Diagram2 getDiagram() {
        return diagram;
    }

    public void onLink(Connector connector, Presentation presentation) {
    }

    public boolean accepts(Presentation presentation) {
        return diagram != null && presentation == diagram;
    }

    public void onToggle(Presentation presentation, boolean isSelected) {
    }

    public void onEnter(DiagramDecoration diagramDeco, Presentation presentation) {
    }

    public void onExit(DiagramDecoration diagramDeco, Presentation presentation) {
    }

    public void onDrag(DiagramDecoration diagramDeco, Presentation presentation) {
    }

    public void onDrop(DiagramDecoration diagramDeco, Presentation presentation) {
    }

    public void onClick(DiagramDecoration diagramDeco, Presentation presentation) {
    }

    public void onDoubleClick(DiagramDecoration diagramDeco, Presentation presentation) {
    }
}
