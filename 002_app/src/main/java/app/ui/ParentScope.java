package app.ui;

/**
 * Where an imported element stands within its parent, as the element handler that builds it is
 * told.
 */
public interface ParentScope {
}
