package app.ui;

/**
 * A connector of the kind "Permission" on a diagram; the plug-in API shows it through its own UI model.
 * Its options are kept as the connector's properties, so they are saved with the diagram.
 */
public class PermissionModel extends ControlFlowEdge {

    public static final String ELEMENT_TYPE = "Permission";
    /**
     * getModelType reports this name, while the connector's kind stays ELEMENT_TYPE; the two must
     * not be swapped.
     */
    public static final String MODEL_TYPE = "PermissionModel";

    public PermissionModel() {
        super(ELEMENT_TYPE);
    }

    /** The repository creates saved connectors through this constructor; the kind is read back. */
    public PermissionModel(ElementType2 type) {
        super(type);
    }

    @Override
    public String getModelType() {
        return MODEL_TYPE;
    }
}
