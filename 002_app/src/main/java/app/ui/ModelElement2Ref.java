package app.ui;

/**
 * A model that a port refers to at one of its ends (PortModel).
 */
public interface ModelElement2Ref {
}
