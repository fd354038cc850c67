package app.ui;

/**
 * Paints the connectors a ConnectorTool draws: the line in its line colour, with the options'
 * rendering quality (StrokePainter).
 */
public class ConnectorRenderer extends StrokePainter {

    public ConnectorRenderer(Object owner, PaintOptions options) {
        // Owner and options go to StrokePainter unchanged.
        super(owner, options);
    }
}
