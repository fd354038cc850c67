package app.ui;

/**
 * A link of a chain that a PrependableArray holds, the first link first.
 */
public interface ChainElement {
}
