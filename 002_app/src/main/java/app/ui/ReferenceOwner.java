package app.ui;

/**
 * The owner of the element pairs that an ElementPairHolder keeps.
 */
public interface ReferenceOwner {
}
