/*
 * Holds an ActionContext fixed at construction for subclasses to read.
 */
package app.ui;

public abstract class ContextHolderBase
        extends ActionBase {
    private final ActionContext context;

    protected ContextHolderBase(ActionContext context) {
        this.context = context;
    }

    protected ActionContext getContext() {
        return this.context;
    }
}
