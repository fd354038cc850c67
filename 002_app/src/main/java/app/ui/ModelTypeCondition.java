package app.ui;

/**
 * The condition that an end of a connection is an element of the given model type
 * ("EPCFunction"; InformationFlowRule).
 */
public class ModelTypeCondition implements ConnectionCondition {

    private final String modelType;

    /**
     * The type is held as a name, as given, such as "EPCFunction".
     */
    public ModelTypeCondition(String modelType) {
        this.modelType = modelType;
    }

    public String getModelType() {
        return modelType;
    }
}
