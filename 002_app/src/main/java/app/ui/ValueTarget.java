package app.ui;

/**
 * Where a stored value may be written besides its property (ElementSyncBase.store);
 * ElementPropertySync writes only the property.
 */
public interface ValueTarget {

    /** Takes a reference the read depends on (DependencyResolver); a target that resolves no dependencies keeps none. */
    default void addDependency(String reference) {
    }
}
