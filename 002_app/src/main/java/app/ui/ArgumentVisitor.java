package app.ui;

/**
 * Walks the parameter declarations of a C/C++ function (ParameterBinding.generate) for the
 * operation of the model they are bound to.
 */
public class ArgumentVisitor {

    private final BindingContext context;

    /**
     * The context is fixed for the visitor's life.
     */
    public ArgumentVisitor(BindingContext context) {
        this.context = context;
    }

    /** The operation's parameters. */
    public BindingContext getContext() {
        return context;
    }
}
