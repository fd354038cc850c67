package app.ui;

/**
 * The definition of the palette of a kind of diagram: it registers its tools with the editor
 * (DiagramContext2) into the palette component (Container2) when a diagram of its kind is opened.
 * forDiagramType gives the definition of a diagram type, or null for a type that has none.
 */
public abstract class PaletteBase {

    /** The palette definition of the diagram type, or null where the type has none. */
    public static PaletteBase forDiagramType(String diagramType) {
        if ("StateDiagram".equals(diagramType)) {
            return new StateMachinePalette();
        }
        if ("ObjectDiagram".equals(diagramType)) {
            return new ObjectDiagramPalette();
        }
        if (InteractionDiagram.TYPE.equals(diagramType)) {
            return new InteractionDiagramPalette();
        }
        if ("BusinessProcessDiagram".equals(diagramType)) {
            return new BusinessProcessDiagramPalette();
        }
        if ("ClassDiagram".equals(diagramType)) {
            return new ClassDiagramPalette();
        }
        if ("UseCaseDiagram".equals(diagramType)) {
            return new UseCaseDiagramPalette();
        }
        if ("ActivityDiagram".equals(diagramType)) {
            return new ActivityDiagramPalette();
        }
        if ("CommunicationDiagram".equals(diagramType)) {
            return new CommunicationDiagramPalette();
        }
        if ("ComponentDiagram".equals(diagramType)) {
            return new ComponentDiagramPalette();
        }
        if ("DeploymentDiagram".equals(diagramType)) {
            return new DeploymentDiagramPalette();
        }
        if ("CompositeStructureDiagram".equals(diagramType)) {
            return new CompositeStructureDiagramPalette();
        }
        return null;
    }

    /** The type of the diagrams the palette is for, for example "StateDiagram". */
    public abstract String getDiagramType();

    /** The palette's name in words: that of its diagram type. */
    public String getName() {
        return TypeLabels.getInstance().getLabel(getDiagramType());
    }

    /** The kind of diagram whose tools the palette holds. */
    public String getKind() {
        return getDiagramType();
    }

    /** Registers the palette's tools with the editor into the palette component. */
    public void registerElementTypes(Container2 palette, DiagramContext2 context) {
        registerElements(palette, context);
    }

    /**
     * Registers the tools, for definitions that name them here rather than in
     * registerElementTypes; a definition that does neither has no tools.
     */
    public void registerElements(Container2 palette, DiagramContext2 context) {
    }
}
