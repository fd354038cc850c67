package app.ui;

/**
 * The EJB support of a bean class: the callback operations the container calls on it are added to
 * the class (OperationBase) where it lacks them.
 */
public class EjbSupport {

    /** Adds the operation to the bean class unless it has one of the name; returns the operation. */
    public ModelElement2 addOperation(OperationBase operation) {
        // Whether anything is added is left to the operation itself. This class holds no state.
        return operation.ensureOperation();
    }
}
