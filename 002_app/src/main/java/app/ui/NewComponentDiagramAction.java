package app.ui;

/**
 * File › New Diagram › Component Diagram.
 */
public class NewComponentDiagramAction extends DiagramTypeAction {

    public NewComponentDiagramAction() {
        super("ComponentDiagram", ProductFeatures.COMPONENT_DIAGRAM, "New Component Diagram", 'C', "icons/sdejd/diagram/new/componentDiagram.gif");
    }
}
