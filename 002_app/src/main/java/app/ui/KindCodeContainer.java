package app.ui;

/**
 * The owner of a KindCodeWriter (its constructor takes one); the writer calls nothing on it.
 */
public interface KindCodeContainer {
}
