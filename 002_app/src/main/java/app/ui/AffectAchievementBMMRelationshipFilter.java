/*
 * Accepts only AffectAchievementRelationship nodes, so a RelationshipFilter built with this id
 * passes those and rejects every other node.
 */
package app.ui;

public class AffectAchievementBMMRelationshipFilter extends RelationshipFilter {
    public AffectAchievementBMMRelationshipFilter() {
        super("AffectAchievementBMMRelationship");
    }

    protected boolean accept(ModelNode node) {
        if (node instanceof AffectAchievementRelationship) {
            return true;
        }

        return false;
    }
}
