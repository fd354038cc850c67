package app.ui;

/**
 * Where an element read from XML stands within its container, as the handler that reads it is
 * told (TimeInstanceHandler); a kind of ParentScope.
 */
public interface ElementParent extends ParentScope {
}
