package app.ui;

/**
 * Base of the adapters over a model adapter source.
 */
public class ModelAdapterBase {

    private final ModelAdapterSource source;

    public ModelAdapterBase(ModelAdapterSource source) {
        // The source is fixed at construction; null is not rejected.
        this.source = source;
    }

    public ModelAdapterSource getSource() {
        return source;
    }
}
