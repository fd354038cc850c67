package app.ui;

/**
 * A palette tool that draws connectors of one type (such as "Satisfy") between two shapes, on the
 * diagrams that define the type, painted by its renderer.
 */
public class ConnectorTool extends PaletteItem {

    /**
     * Null until setRenderer is called.
     */
    private ConnectorRenderer renderer;

    public ConnectorTool(String elementType) {
        super(elementType, null);
    }

    public ConnectorRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(ConnectorRenderer renderer) {
        this.renderer = renderer;
    }
}
