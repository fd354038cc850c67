package app.ui;

/**
 * Where a stored value may be written besides its property (ElementSyncBase.store);
 * ElementPropertySync writes only the property.
 */
public interface ValueTarget {
}
