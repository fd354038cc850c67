package app.ui;

/**
 * File › New Diagram › Composite Structure Diagram.
 */
public class NewCompositeStructureDiagramAction extends DiagramTypeAction {

    public NewCompositeStructureDiagramAction() {
        super("CompositeStructureDiagram", ProductFeatures.COMPOSITE_STRUCTURE_DIAGRAM, "New Composite Structure Diagram", 'C', "icons/sdejd/diagram/new/compositeStructureDiagram.gif");
    }
}
