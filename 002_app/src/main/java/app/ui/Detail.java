package app.ui;

/**
 * The details of a process instance (ProcessInstance.getDetail).
 */
public class Detail {

    private final ProcessInstance instance;

    public Detail(ProcessInstance instance) {
        // The instance is fixed when the detail is made; the field is final.
        this.instance = instance;
    }

    public ProcessInstance getInstance() {
        return instance;
    }
}
