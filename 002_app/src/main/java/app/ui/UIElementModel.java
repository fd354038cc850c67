package app.ui;

/**
 * The stored form of a UI element: a model node whose libraries LibraryResolver puts on the
 * build's load path.
 */
public class UIElementModel extends ModelNode {
}
