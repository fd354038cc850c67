package app.ui;

/**
 * File › New Diagram › Grid Diagram.
 */
public class NewGridDiagramAction extends DiagramTypeAction {

    public NewGridDiagramAction() {
        super("GridDiagram", ProductFeatures.GRID_DIAGRAM, "New Grid Diagram", 'G', null);
    }
}
