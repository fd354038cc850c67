package app.ui;

/**
 * File › New Diagram › Actor Grid.
 */
public class NewActorGridAction extends DiagramTypeAction {

    public NewActorGridAction() {
        super("GridDiagram", ProductFeatures.ACTOR_GRID, "New Actor Grid", 'A', null);
    }
}
