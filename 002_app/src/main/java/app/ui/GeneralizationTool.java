package app.ui;

/**
 * The palette tool that draws a generalization: from the specific shape, clicked first, to the
 * general one.
 */
public class GeneralizationTool extends PaletteItem {

    /**
     * The element type and diagram kind are passed to PaletteItem unchanged.
     */
    public GeneralizationTool(String elementType, String diagramKind) {
        super(elementType, diagramKind);
    }
}
