package app.ui;

/**
 * The palette of a use case diagram: the shapes offered on it (CreateElementMenu's
 * Create Actor and Create Use Case for "UseCaseDiagram", and the system its use case diagram's
 * creators register), then the include and extend connectors registered with them.
 */
class UseCaseDiagramPalette extends PaletteBase {

    public String getDiagramType() {
        return "UseCaseDiagram";
    }

    public void registerElements(Container2 palette, DiagramContext2 context) {
        // All five items are registered under the use case diagram type, so they belong only to
        // that diagram's palette.
        String kind = getDiagramType();
        context.addItem(new ClassifierItem("Actor", kind), "Actor", palette);
        context.addItem(new ClassifierItem("UseCase", kind), "Use Case", palette);
        context.addItem(new ClassifierItem("System", kind), "System", palette);
        // The connectors are registered after the shapes, and as tools rather than items.
        context.addTool(null, new PaletteItem("Include", kind), "Include", palette);
        context.addTool(null, new PaletteItem("Extend", kind), "Extend", palette);
    }
}
