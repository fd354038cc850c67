package app.ui;

/**
 * A parameter of an operation of the model as code is bound to it (ParameterBinding): the
 * name, type and position the code gives it, kept apart until update writes them into the model's
 * parameter, and the state the binding leaves it in.
 */
public class ParameterCandidate implements ParameterElement {

    private final ModelElement2 parameter;

    private String name;

    private String type;

    /**
     * -1 means bound to no position; clear sets it back to -1.
     */
    private int index = -1;

    /**
     * Starts as the zero char; clear leaves it unchanged.
     */
    private char state;

    public ParameterCandidate(ModelElement2 parameter) {
        this.parameter = parameter;
        // Starts from the model's current name and type, so an update with no changes writes back
        // the same values.
        this.name = parameter.getName();
        this.type = parameter.getModelPropertyAsString("type");
    }

    /** The model's parameter. */
    public ModelElement2 getParameter() {
        return parameter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** The position bound to, or -1. */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public char getState() {
        return state;
    }

    public void setState(char state) {
        this.state = state;
    }

    /** Writes the name and type into the model's parameter (a name or type not known leaves it). */
    public void update() {
        // A null value skips the write, so an update right after clear changes nothing.
        if (name != null) {
            parameter.setName(name);
        }
        if (type != null) {
            parameter.setModelPropertyAsString("type", type);
        }
    }

    /** Forgets the name, type and position (the model's parameter keeps what update wrote). */
    public void clear() {
        name = null;
        type = null;
        index = -1;
    }
}
