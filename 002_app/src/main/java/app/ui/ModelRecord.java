package app.ui;

/** A model waiting in NameUtil to be dealt with once the load under way ends. */
public class ModelRecord {

    /**
     * The model held until the load ends; fixed when the record is made.
     */
    private final ModelElement2 model;

    public ModelRecord(ModelElement2 model) {
        this.model = model;
    }

    public ModelElement2 getModel() {
        return model;
    }
}
