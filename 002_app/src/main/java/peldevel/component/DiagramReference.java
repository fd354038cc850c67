package peldevel.component;

/**
 * Names a diagram by its id.
 */
public class DiagramReference {

    private final String id;

    public DiagramReference(String id) {
        // Set once and kept as given; null is not checked.
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
