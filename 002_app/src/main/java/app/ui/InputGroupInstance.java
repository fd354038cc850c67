package app.ui;

/**
 * The inputs of one process instance, made from the input group of its source.
 */
public class InputGroupInstance {

    private final InputGroup group;
    private final ProcessInstance instance;

    public InputGroupInstance(InputGroup group, ProcessInstance instance) {
        // Both are kept as given and not checked; either may be null.
        this.group = group;
        this.instance = instance;
    }

    public InputGroup getGroup() {
        return group;
    }

    public ProcessInstance getInstance() {
        return instance;
    }
}
