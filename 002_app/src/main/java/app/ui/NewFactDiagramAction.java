package app.ui;

/**
 * File › New Diagram › Fact Diagram.
 */
public class NewFactDiagramAction extends DiagramTypeAction {

    public NewFactDiagramAction() {
        super("FactDiagram", ProductFeatures.FACT_DIAGRAM, "New Fact Diagram", 'F', null);
    }
}
