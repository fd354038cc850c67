package app.ui;

/**
 * Told of what the user does with the decorations of a diagram's presentation (entering, leaving,
 * dragging, dropping and clicking them), of connectors linked and of the presentation turned on or
 * off; it says which presentations it listens to (accepts).
 */
public interface DiagramListener {

    void onLink(Connector connector, Presentation presentation);

    boolean accepts(Presentation presentation);

    void onToggle(Presentation presentation, boolean isSelected);

    void onEnter(DiagramDecoration diagramDeco, Presentation presentation);

    void onExit(DiagramDecoration diagramDeco, Presentation presentation);

    void onDrag(DiagramDecoration diagramDeco, Presentation presentation);

    void onDrop(DiagramDecoration diagramDeco, Presentation presentation);

    void onClick(DiagramDecoration diagramDeco, Presentation presentation);

    void onDoubleClick(DiagramDecoration diagramDeco, Presentation presentation);
}
