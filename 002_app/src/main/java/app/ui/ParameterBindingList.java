package app.ui;

/**
 * The parameter bindings (BPResourceParameterBinding) of a performer's resource.
 */
public class ParameterBindingList extends ElementCollection {

    public ParameterBindingList() {
    }

    /**
     * Takes its contents from the other collection through the superclass constructor.
     */
    public ParameterBindingList(ElementCollection other) {
        super(other);
    }
}
