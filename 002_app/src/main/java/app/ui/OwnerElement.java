package app.ui;

/**
 * An element that owns other elements, as the owner filters (AllowAllFilter) match it against
 * the owners they are given.
 */
public interface OwnerElement {
}
