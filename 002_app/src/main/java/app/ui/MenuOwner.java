package app.ui;

/**
 * The owner of a menu whose items (NumberedMenuItem, ProjectElementMenuItem) it fills and whose
 * choices it acts on.
 */
public class MenuOwner {
}
