package app.ui;

/** A feature of a diagram element (a compartment, a label, a property) known by its name. */
public class ElementFeature {

    private final String name;

    /**
     * The name is not checked and may be null.
     */
    public ElementFeature(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
