package app.ui;

/**
 * File › New Diagram › ArchiMate Diagram.
 */
public class NewArchiMateDiagramAction extends DiagramTypeAction {

    public NewArchiMateDiagramAction() {
        super("ArchiMateDiagram", ProductFeatures.ARCHIMATE_DIAGRAM, "New ArchiMate Diagram", 'A', null);
    }
}
