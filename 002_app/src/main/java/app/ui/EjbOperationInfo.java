package app.ui;

/**
 * The EJB details of an operation: how it is exposed and the lifecycle callback it is (0 none).
 */
public class EjbOperationInfo {

    private short lifecycleCallback;

    public short getLifecycleCallback() {
        return lifecycleCallback;
    }

    public void setLifecycleCallback(short lifecycleCallback) {
        this.lifecycleCallback = lifecycleCallback;
    }

    /**
     * Final and made with the info, so getOperationExpose never returns null and callers change it
     * in place.
     */
    private final MethodExposeInfo operationExpose = new MethodExposeInfo();

    public MethodExposeInfo getOperationExpose() {
        return operationExpose;
    }
}
