package app.ui;

/** The process of a business process pool, standing for its model element. */
public class ProcessProxy implements ElementProxy {

    private final ModelElement2 process;

    public ProcessProxy(ModelElement2 process) {
        this.process = process;
    }

    /**
     * Returns the same element given to the constructor; it is never replaced.
     */
    public ModelElement2 getElement() {
        return process;
    }
}
