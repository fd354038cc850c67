package app.ui;

/**
 * File › New Diagram › Requirement Grid.
 */
public class NewRequirementGridAction extends DiagramTypeAction {

    public NewRequirementGridAction() {
        // Uses the same "GridDiagram" type as the Use Case Grid and has no icon.
        super("GridDiagram", ProductFeatures.REQUIREMENT_GRID, "New Requirement Grid", 'R', null);
    }
}
