/*
 * A DiagramListener whose callbacks all do nothing. accepts returns false for every presentation,
 * so this listener declines every one it is offered.
 */
package app.ui;

public class NoOpDiagramListener extends DiagramListener {
    
    public void onLink(Connector connector, Presentation presentation) {}
    public boolean accepts(Presentation presentation) {
        // Fixed false, whatever presentation is passed, including null.
        return false;
    }

    public void onToggle(Presentation presentation, boolean isSelected) {}
    public void onEnter(DiagramDecoration diagramDeco, Presentation presentation) {}
    public void onExit(DiagramDecoration diagramDeco, Presentation presentation) {}
    public void onDrag(DiagramDecoration diagramDeco, Presentation presentation) {}
    public void onDrop(DiagramDecoration diagramDeco, Presentation presentation) {}
    public void onClick(DiagramDecoration diagramDeco, Presentation presentation) {}
    public void onDoubleClick(DiagramDecoration diagramDeco, Presentation presentation) {}
}
