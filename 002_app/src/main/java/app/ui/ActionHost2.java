package app.ui;

/**
 * The owner of a value action over class shapes (NodeUpdateAction, NodeDeleteAction).
 */
public interface ActionHost2 {
}
