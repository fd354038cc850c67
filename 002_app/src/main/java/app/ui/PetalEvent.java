package app.ui;

/**
 * One event met while reading a Petal file, handed to a PetalEventHandler.
 */
public interface PetalEvent {
}
