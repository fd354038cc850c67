package app.ui;

/**
 * An object that holds child elements of its own (ObjectChildrenProvider gives them).
 */
public interface ChildrenHolder {

    /** The children, in their order; null or empty where there are none. */
    ChildElement[] getChildren();
}
