package app.ui;

/**
 * What a PetalEventHandler is given along with each event.
 */
public interface PetalHandlerContext {
}
