package app.ui;

/**
 * A shape of the kind "ActivityEdgeConnector" on an activity diagram: one end of a control flow
 * split in two (SplitConnectorController), a small circle named as its partner at the flow's other
 * half; Merge Connector (MergeConnectorController) joins the halves again.
 */
public class ActivityEdgeConnectorModel extends ActivityNode {

    public static final String ELEMENT_TYPE = "ActivityEdgeConnector";
    public static final String MODEL_TYPE = "ActivityEdgeConnectorModel";

    /** The width and height of the circle. */
    static final int SIZE = 20;

    public ActivityEdgeConnectorModel() {
        super(ELEMENT_TYPE);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public ActivityEdgeConnectorModel(ElementType2 type) {
        super(type);
    }

    @Override
    public String getModelType() {
        // Saved under its own model type instead of ActivityNode's "Shape".
        return MODEL_TYPE;
    }

    /** The name the pair of connectors shares (kept as the shape's property "label"). */
    public String getLabel() {
        // Null until setLabel is called; a connector without a label has no partner.
        return getProperty("label");
    }

    void setLabel(String label) {
        setProperty("label", label);
    }

    /** The other connector of the diagram with the same label, or null. */
    ActivityEdgeConnectorModel getPartner() {
        Diagram2 diagram = getDiagram();
        DiagramElement[] elements = diagram == null ? new DiagramElement[0] : diagram.getDiagramElements();
        for (int i = 0; i < elements.length; i++) {
            // Skips itself and deleted shapes, and a null label never matches. When more than two
            // connectors share a label, the first in diagram order is returned.
            if (elements[i] != this && elements[i] instanceof ActivityEdgeConnectorModel && !elements[i].isDeleted()
                    && getLabel() != null && getLabel().equals(((ActivityEdgeConnectorModel) elements[i]).getLabel())) {
                return (ActivityEdgeConnectorModel) elements[i];
            }
        }
        return null;
    }
}
