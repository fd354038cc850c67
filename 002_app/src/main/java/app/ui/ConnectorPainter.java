/*
 * Paints a connector by painting the base shape first, then applying the connector paint's fill
 * and stroke unless the style-code check below skips them. The painter always reports that it is
 * not filled.
 */
package app.ui;

class ConnectorPainter extends LinePainter {

    private final ConnectorPaint connectorPaint;

    protected ConnectorPainter(ConnectorPaint diagramconnectorpaint, ConnectorPaint paint) {
        super(diagramconnectorpaint, paint);
        connectorPaint = diagramconnectorpaint;
    }

    public void paint(ModelElement2 diagramelement, boolean selected, GraphicsContext graphics2d) {
        char c = connectorPaint.getFormat().getStyleCode();
        paintShape(diagramelement, selected, graphics2d);
        // Style 'D' skips the extra fill and stroke
        if (c != 68) {
            applyFill(connectorPaint.getPaint(), false);
            applyStroke(connectorPaint.getPaint(), false);
        }
    }

    public boolean isFilled() {
        // Returns false whatever paint or style is set.
        return false;
    }
}
