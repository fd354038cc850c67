package app.ui;

/**
 * The name and description (documentation) a diagram is known by; reading and writing them reads
 * and writes the diagram's own.
 */
public class Moniker {
    private final Diagram2 diagram;

    public Moniker(Diagram2 diagram) {
        this.diagram = diagram;
    }

    /**
     * Nothing is held here; every read and write goes to the diagram at the time of the call.
     */
    public String getName() {
        return diagram.getName();
    }

    public void setName(String name) {
        diagram.setName(name);
    }

    public String getDescription() {
        return diagram.getDocumentation();
    }

    public void setDescription(String description) {
        diagram.setDocumentation(description);
    }
}
