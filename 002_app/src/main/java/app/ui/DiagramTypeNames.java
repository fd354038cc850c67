package app.ui;

/** The display names of the diagram types ("ClassDiagram" reads "Class Diagram"), as TypeLabels gives them. */
public final class DiagramTypeNames {

    /**
     * One shared instance. Every name comes from TypeLabels, with no caching here.
     */
    private static final DiagramTypeNames INSTANCE = new DiagramTypeNames();

    private DiagramTypeNames() {
    }

    public static DiagramTypeNames getInstance() {
        return INSTANCE;
    }

    public String getDisplayName(String diagramType) {
        return TypeLabels.getInstance().getLabel(diagramType);
    }
}
