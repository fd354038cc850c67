package app.ui;

/**
 * The entry that a key resolver finds for a key.
 */
public interface KeyedEntry {
}
