package peldevel.component;

/**
 * The selection in the diagram the user works on: which diagram it is in.
 */
public class DiagramSelection {

    private final String diagramId;

    public DiagramSelection(String diagramId) {
        // Set once and kept as given; null is not checked.
        this.diagramId = diagramId;
    }

    public String getDiagramId() {
        return diagramId;
    }
}
