package app.ui;

/**
 * A member of a shape group: a shape (DiagramElement) or a group inside the group (ShapeGroup).
 */
public interface GroupMember {
}
