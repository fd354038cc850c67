package app.ui;

/**
 * What a model adapter adapts.
 */
public interface ModelAdapterSource {
}
