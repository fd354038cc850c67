package app.ui;

/**
 * The scope of an operation: the instance, which is also the default. The code of each constant,
 * read through {@code value}, is what the model stores.
 */
public final class OperationScopeKind {

    public static final OperationScopeKind INSTANCE = new OperationScopeKind(0);
    /**
     * Has the same code as INSTANCE but is a separate object, so compare constants by value, not
     * ==.
     */
    public static final OperationScopeKind OPERATION_DEFAULT = new OperationScopeKind(0);

    public final int value;

    private OperationScopeKind(int value) {
        this.value = value;
    }
}
