package app.ui;

/**
 * A reference to another object: its target.
 */
public interface ReferenceTarget {

    Object getTarget();
}
