package app.ui;

/**
 * The stereotypes of an element as its "stereotypes" property gives them.
 */
public interface StereotypeList {

    /** True where a stereotype of the name is applied. */
    boolean contains(String name);
}
