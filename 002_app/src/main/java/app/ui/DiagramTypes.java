package app.ui;

/** The display name of a diagram type ("ClassDiagram" reads "Class Diagram"; DiagramTypeNames). */
public final class DiagramTypes {

    private DiagramTypes() {
    }

    /**
     * A static shortcut to DiagramTypeNames; both give the same name.
     */
    public static String toDisplayName(String diagramType) {
        return DiagramTypeNames.getInstance().getDisplayName(diagramType);
    }
}
