package app.ui;

/**
 * A property that holds a flag (nothing of it is mapped by a copy).
 */
public interface BoolPropertyFlag {
}
