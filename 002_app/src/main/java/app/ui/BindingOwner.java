package app.ui;

/**
 * An owner of bindings to model properties (PropertyBinding), each a property of an element. A
 * ListenerRemovalListener drops the binding of a property that changed, and has the owner unbound
 * once its last binding goes; a disposed owner is left alone.
 */
interface BindingOwner {

    boolean isDisposed();

    PropertyBinding[] getBindings();

    void setBindings(PropertyBinding[] bindings);

    /**
     * The static helpers only forward to the owner's own methods.
     */
    static PropertyBinding[] getBindings(BindingOwner owner) {
        return owner.getBindings();
    }

    /**
     * The array given replaces the owner's bindings as a whole.
     */
    static void setBindings(BindingOwner owner, PropertyBinding[] bindings) {
        owner.setBindings(bindings);
    }
}
