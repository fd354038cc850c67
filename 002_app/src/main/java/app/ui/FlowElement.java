package app.ui;

/**
 * An element of a process flow that flows and messages may connect.
 */
public interface FlowElement {
}
