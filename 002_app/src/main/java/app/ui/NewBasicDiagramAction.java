package app.ui;

/**
 * File › New Diagram › Basic Diagram.
 */
public class NewBasicDiagramAction extends DiagramTypeAction {

    public NewBasicDiagramAction() {
        super("FreehandDiagram", ProductFeatures.BASIC_DIAGRAM, "New Basic Diagram", 'B', null);
    }
}
