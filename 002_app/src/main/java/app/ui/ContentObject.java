package app.ui;

/**
 * A content that a ContentHolder keeps to pass between components.
 */
public interface ContentObject {
}
