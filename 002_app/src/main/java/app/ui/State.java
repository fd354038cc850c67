package app.ui;

/**
 * The state of a process instance (ProcessInstance.getState).
 */
public class State {

    private final ProcessInstance instance;

    /**
     * Holds only the instance; no part of its state is copied here.
     */
    public State(ProcessInstance instance) {
        this.instance = instance;
    }

    public ProcessInstance getInstance() {
        return instance;
    }
}
