package app.ui;

/**
 * File › New Diagram › Interaction Overview Diagram.
 */
public class NewInteractionOverviewDiagramAction extends DiagramTypeAction {

    public NewInteractionOverviewDiagramAction() {
        super("InteractionOverviewDiagram", ProductFeatures.INTERACTION_OVERVIEW_DIAGRAM, "New Interaction Overview Diagram", 'I', "icons/sdejd/diagram/new/interactionOverviewDiagram.gif");
    }
}
