package app.ui;

/** The wrapper of operations (OperationModelWrapperImpl is the one ModelWrapperHolder makes). */
public abstract class OperationModelWrapper extends GenericModelWrapper {
}
