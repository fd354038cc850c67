package app.ui;

/**
 * A relationship of the business motivation model.
 */
public interface ModelRelation {
}
