package app.ui;

/**
 * A model that a model context refers to (ModelContext.setContextRef).
 */
public interface ModelContextRef {
}
