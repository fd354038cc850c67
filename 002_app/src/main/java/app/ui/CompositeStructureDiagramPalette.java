package app.ui;

/**
 * The palette of a composite structure diagram: InterfaceElement (a structured
 * interface, under its own label) beside the structured class, part and port its diagram's
 * creators register, then their connectors, each under its type's words.
 */
class CompositeStructureDiagramPalette extends PaletteBase {

    public String getDiagramType() {
        return "CompositeStructureDiagram";
    }

    public void registerElements(Container2 palette, DiagramContext2 context) {
        String kind = getDiagramType();
        TypeLabels labels = TypeLabels.getInstance();
        // These three become classifier items, each under its type's label key.
        for (String type : new String[] {"StructuredClass", "Part", "Port"}) {
            context.addItem(new ClassifierItem(type, kind), labels.getTypeKey(type), palette);
        }
        InterfaceElement structuredInterface = new InterfaceElement(kind);
        context.addItem(structuredInterface, structuredInterface.getLabel(), palette);
        // Connectors are added as tools with no group (null), unlike the two generalization-kind
        // tools below.
        for (String type : new String[] {"StructuredConnector", "Usage"}) {
            context.addTool(null, new PaletteItem(type, kind), labels.getTypeKey(type), palette);
        }
        // Both tools share the "Generalization" group, so realization sits beside generalization.
        context.addTool("Generalization", new GeneralizationTool("Generalization", kind), "Generalization", palette);
        context.addTool("Generalization", new RealizationTool("Realization", kind), "Realization", palette);
    }
}
