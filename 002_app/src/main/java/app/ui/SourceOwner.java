package app.ui;

/**
 * The code element (a class, field or operation) whose place in its source file a
 * SourceRangeHolder keeps.
 */
public interface SourceOwner {
}
