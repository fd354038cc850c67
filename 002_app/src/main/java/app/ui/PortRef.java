package app.ui;

/**
 * A reference to a port: the shape that holds it, the port's shape and the port's model, by id.
 */
public class PortRef {

    /**
     * All three ids are null until set. Holder shape, port shape and port model are told apart
     * only by these fields.
     */
    private String elementId;
    private String portId;
    private String modelId;

    public String getElementId() {
        return elementId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public String getPortId() {
        return portId;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }
}
