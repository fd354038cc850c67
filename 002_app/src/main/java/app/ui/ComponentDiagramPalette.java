package app.ui;

/**
 * The palette of a component diagram: the shapes and connectors its diagram's creators register
 * (there is no shape or tool class of its own for them), each under its type's words.
 */
class ComponentDiagramPalette extends PaletteBase {

    public String getDiagramType() {
        return "ComponentDiagram";
    }

    public void registerElements(Container2 palette, DiagramContext2 context) {
        String kind = getDiagramType();
        TypeLabels labels = TypeLabels.getInstance();
        // Shapes first, then connectors; each is labelled by the key TypeLabels gives for its
        // type.
        for (String type : new String[] {"Component", "ComponentInterface"}) {
            context.addItem(new ClassifierItem(type, kind), labels.getTypeKey(type), palette);
        }
        for (String type : new String[] {"ReversedRealization", "ReversedStructuredUsage", "Aggregation", "Composition"}) {
            // Connectors go in as tools with no tool object (null); the palette item carries the
            // type alone.
            context.addTool(null, new PaletteItem(type, kind), labels.getTypeKey(type), palette);
        }
    }
}
