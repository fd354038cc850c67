/*
 * Callback interface for selection actions, with separate entry points for a shape action, an
 * owner, a mouse point with relations, and a single relation.
 */
package app.ui;

import java.awt.Point;

public interface SelectionHandler {
    public void onAction(ShapeAction action, ShapeOwner owner);
    public void onOwnerAction(ShapeOwner owner, boolean isOwnerOrInside);
    public void onPointAction(Point mousePosition, ShapeOwner owner, ShapeRelation relations[]);
    public void onPointActionWithFlag(Point mousePosition, ShapeOwner owner, ShapeRelation relations[], boolean isOwnerOrInside);
    public void onRelationAction(ShapeRelation relation, ShapeOwner owner);
}
