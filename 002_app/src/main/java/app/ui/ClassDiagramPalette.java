package app.ui;

/**
 * The palette of a class diagram: the class (drawn as a ClassShapeView, DiagramStyle.forType), then
 * the relationships the object diagram's palette draws between classes, in its groups.
 */
class ClassDiagramPalette extends PaletteBase {

    public String getDiagramType() {
        // Must equal ClassDiagram.TYPE for this palette to match class diagrams.
        return "ClassDiagram";
    }

    public void registerElements(Container2 palette, DiagramContext2 context) {
        String kind = getDiagramType();
        // Items appear in registration order, so the class comes first.
        context.addItem(new ClassifierItem("Class", kind), "Class", palette);
        // The first argument is the group. Association, Aggregation and Composition share one,
        // while Dependency, with null, stands alone.
        context.addTool("Association", new PaletteItem("Association", kind), "Association", palette);
        context.addTool("Association", new PaletteItem("Aggregation", kind), "Aggregation", palette);
        context.addTool("Association", new PaletteItem("Composition", kind), "Composition", palette);
        context.addTool(null, new PaletteItem("Dependency", kind), "Dependency", palette);
        // Generalization and Realization share the "Generalization" group.
        context.addTool("Generalization", new GeneralizationTool("Generalization", kind), "Generalization", palette);
        context.addTool("Generalization", new RealizationTool("Realization", kind), "Realization", palette);
    }
}
