package app.ui;

/**
 * The context of a walk over elements that an ElementInitializer is given with a holder.
 */
public interface VisitorContext {
}
