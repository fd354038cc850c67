package app.ui;

/**
 * What follows a load (FeedbackMonitor is one): handed to the readers with the node they read
 * (DiagramTypeHandler.loadNodeWithMonitor).
 */
public interface LoadMonitor {
}
