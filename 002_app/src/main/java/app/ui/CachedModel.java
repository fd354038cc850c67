package app.ui;

/** A model loaded during a batch (NameUtil.beginBatch), with the stored definition it was read from. */
public class CachedModel {

    public final ModelElement2 model;
    /**
     * Both fields are final, so the pair is fixed once built.
     */
    public final JsonObject schema;

    public CachedModel(ModelElement2 model, JsonObject schema) {
        this.model = model;
        this.schema = schema;
    }
}
