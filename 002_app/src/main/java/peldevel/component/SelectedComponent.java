package peldevel.component;

/**
 * A shape or connector the user has selected, known by the id that finds it again
 * (app.ui.ElementLookup.findOnOpenDiagram).
 */
public class SelectedComponent {

    private final String ticket;

    public SelectedComponent(String ticket) {
        this.ticket = ticket;
    }

    /**
     * Returns the value given to the constructor, unchanged.
     */
    public String getId() {
        return ticket;
    }
}
