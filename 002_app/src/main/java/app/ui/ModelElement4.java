package app.ui;

/**
 * An element with an ID of its own (a use case, a requirement, ...), as the ID tables list it.
 */
public interface ModelElement4 {
}
