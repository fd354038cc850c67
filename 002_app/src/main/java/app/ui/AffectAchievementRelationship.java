package app.ui;

/**
 * The "affects achievement of" relationship of the business motivation model.
 */
public interface AffectAchievementRelationship extends ModelRelation {
}
