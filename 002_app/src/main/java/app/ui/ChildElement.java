package app.ui;

/**
 * An element as a child of another in a tree of objects (what a ChildrenHolder holds and a
 * ChildrenProviderBase gives).
 */
public interface ChildElement {
}
