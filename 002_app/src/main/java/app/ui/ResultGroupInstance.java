package app.ui;

/**
 * The results of a process instance (its result group).
 */
public class ResultGroupInstance {

    private final ProcessInstance instance;

    /**
     * The instance is kept as given; this holder reads no results itself.
     */
    public ResultGroupInstance(ProcessInstance instance) {
        this.instance = instance;
    }

    public ProcessInstance getInstance() {
        return instance;
    }
}
