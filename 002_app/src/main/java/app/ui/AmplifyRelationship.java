package app.ui;

/**
 * The "amplifies" relationship of the business motivation model.
 */
public interface AmplifyRelationship extends ModelRelation {
}
