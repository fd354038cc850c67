package app.ui;

/**
 * The binding questions an edit part's listeners ask: whether its binding is suspended, and
 * unbinding it.
 */
final class BindingSupport {

    private BindingSupport() {
    }

    /** True where the part holds bindings (a Bindable) whose binding is suspended. */
    static boolean isSuspended(EditPart part) {
        // A part that is not Bindable is never counted as suspended.
        return part instanceof Bindable && ((Bindable) part).isBindingSuspended();
    }

    static void unbind(Bindable bindable) {
        bindable.unbind();
    }
}
