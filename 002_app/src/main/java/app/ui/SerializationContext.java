package app.ui;

/**
 * What a settings store is told about the save or load it takes part in.
 */
public interface SerializationContext {
}
