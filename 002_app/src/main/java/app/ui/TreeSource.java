package app.ui;

/**
 * What a tree node builder builds its nodes from.
 */
public interface TreeSource {
}
