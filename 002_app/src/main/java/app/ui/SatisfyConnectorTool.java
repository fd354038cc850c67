package app.ui;

public class SatisfyConnectorTool
        extends ConnectorTool {
    public SatisfyConnectorTool() {
        super("Satisfy");
        // Renders with paint option 2.
        this.setRenderer(new ConnectorRenderer(null, new PaintOptions(PaintOptions.QUALITY)));
    }
}
