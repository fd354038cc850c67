package app.ui;

/**
 * A model element that stands for an operation defined elsewhere, so that a service task may name
 * it as its operation (ServiceTaskElement) as it may an operation itself (OperationModel).
 */
public interface OperationReference {
}
