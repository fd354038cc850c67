package app.ui;

/**
 * Which diagrams a plug-in asks for, by diagram type (DiagramQuery, DiagramSelectionRequest); no
 * types lets every diagram through.
 */
public class DiagramTypeFilter {

    private final String[] types;

    public DiagramTypeFilter(String[] types) {
        // Kept as given, not copied. Null lets every diagram through; an empty array lets none
        // through.
        this.types = types;
    }

    /** The diagram types let through, or null for all. */
    public String[] getTypes() {
        return types;
    }

    public boolean accept(Diagram2 diagram) {
        if (types == null) {
            return true;
        }
        for (int i = 0; i < types.length; i++) {
            // An exact, case-sensitive match of the type name.
            if (types[i].equals(diagram.getDiagramType())) {
                return true;
            }
        }
        return false;
    }
}
