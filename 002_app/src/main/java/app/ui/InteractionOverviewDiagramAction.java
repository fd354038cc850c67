package app.ui;

/**
 * Action for the interaction overview diagram type; the label gets a "New " prefix when requested.
 */
public class InteractionOverviewDiagramAction extends DiagramActionBase {

    public InteractionOverviewDiagramAction(boolean setDocumentMenuItem) {
        // The diagram action is tied to featureCP, which the static block sets only for codes g, u
        // and the e group.
        super("InteractionOverviewDiagram", ProductFeatures.featureCP, (setDocumentMenuItem ? "New " : "") + "Interaction Overview Diagram", 'I', "icons/VPUML/diagram/interactionoverviewdiagram/NewInteractionOverviewPaper.png");
    }
}
