package app.ui;

/**
 * File › New Diagram › Requirement Diagram.
 */
public class NewRequirementDiagramAction extends DiagramTypeAction {

    public NewRequirementDiagramAction() {
        // Its mnemonic 'R' is also used by RACI, Report and Requirement Grid.
        super("RequirementDiagram", ProductFeatures.REQUIREMENT_DIAGRAM, "New Requirement Diagram", 'R', "icons/sdejd/diagram/new/requirementDiagram.gif");
    }
}
