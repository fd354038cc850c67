package app.ui;

/**
 * File › New Diagram › Use Case Grid.
 */
public class NewUseCaseGridAction extends DiagramTypeAction {

    public NewUseCaseGridAction() {
        // Uses the same "GridDiagram" type as the Requirement Grid and has no icon.
        super("GridDiagram", ProductFeatures.USE_CASE_GRID, "New Use Case Grid", 'U', null);
    }
}
