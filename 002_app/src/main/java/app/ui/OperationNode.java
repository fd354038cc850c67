package app.ui;

/**
 * An operation in an operation tree, under its owner.
 */
public class OperationNode {

    private final ModelElement2 operation;

    public OperationNode(ModelElement2 operation) {
        this.operation = operation;
    }

    public ModelElement2 getOperation() {
        return operation;
    }

    public String getOperationName() {
        return operation.getName();
    }

    @Override
    public String toString() {
        // The tree shows nodes by toString, so the operation's name is its label.
        return getOperationName();
    }
}
