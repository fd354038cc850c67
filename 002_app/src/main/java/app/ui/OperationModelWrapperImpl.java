package app.ui;

/** The wrapper of operations that ModelWrapperHolder makes. */
public class OperationModelWrapperImpl extends OperationModelWrapper {
}
