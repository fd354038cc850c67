package app.ui;

/**
 * What holds bindings to model properties (PropertyBinding) and can be unbound from them all;
 * while its binding is suspended, changes of the bound properties leave its bindings alone.
 */
public interface Bindable {

    /**
     * Unbinding drops every binding the object holds.
     */
    void unbind();

    boolean isBindingSuspended();
}
