/*
 * Package-private wrapper around one ModelHandle, set at construction and never changed.
 */
package app.ui;

/**
 * Holds a ModelHandle.
 */
public class ModelHandleHolder {
    private ModelHandle handle;

    ModelHandleHolder(ModelHandle handle) {
        this.handle = handle;
    }

    ModelHandle getWrapped() {
        return handle;
    }
}
