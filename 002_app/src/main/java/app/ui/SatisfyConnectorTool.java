/*
 * A connector tool named "Satisfy", drawn by a renderer with quality paint options.
 */
package app.ui;

public class SatisfyConnectorTool
        extends ConnectorTool {
    public SatisfyConnectorTool() {
        super("Satisfy");
        this.setRenderer(new ConnectorRenderer(null, new PaintOptions(PaintOptions.QUALITY)));
    }
}
