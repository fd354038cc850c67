package app.ui;

/**
 * A shape in a compartment of a shape's data (AbstractElementReplacer replaces them): it knows the
 * compartment it is attached to until it is detached.
 */
public class ShapeModel {

    private final String name;
    private CompartmentModel compartment;

    public ShapeModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public CompartmentModel getCompartment() {
        return compartment;
    }

    /**
     * Package-private, so only code in this package attaches a shape; outside code can only detach
     * it.
     */
    void setCompartment(CompartmentModel compartment) {
        this.compartment = compartment;
    }

    /** Lets go of the compartment; the compartment's list of children is left as it is. */
    public void detach() {
        compartment = null;
    }

    public String toString() {
        return name;
    }
}
