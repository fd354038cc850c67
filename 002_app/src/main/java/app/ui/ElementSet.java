package app.ui;

/**
 * The elements of a read of diagrams, handed to DependentElementsProvider.addDependentElements
 * beside the target the read resolves its references with.
 */
public class ElementSet {
}
