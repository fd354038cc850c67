package app.ui;

/**
 * The element encapsulation of one browseable model element type, known by its model type name
 * (such as "BPLane").
 */
public abstract class ElementBase {

    private final String modelType;

    protected ElementBase(String modelType) {
        this.modelType = modelType;
    }

    public String getModelType() {
        return modelType;
    }
}
