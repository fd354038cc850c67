package app.ui;

/**
 * The owner of named values shown in a list.
 */
public interface NameOwner {
}
