package app.ui;

/**
 * The palette tool that draws a realization: from the realizing shape, clicked first, to the
 * realized one.
 */
public class RealizationTool extends PaletteItem {

    public RealizationTool(String elementType, String diagramKind) {
        // Both values go to PaletteItem unchanged.
        super(elementType, diagramKind);
    }
}
