package app.ui;

import java.awt.Paint;

/** How a connector is painted (LinePainter, ConnectorPainter): its format and the paint of its line. */
public class ConnectorPaint {

    private final ConnectorFormat format;
    private final Paint paint;

    public ConnectorPaint(ConnectorFormat format, Paint paint) {
        // Both are kept as given. The painters read the style code through the format.
        this.format = format;
        this.paint = paint;
    }

    public ConnectorFormat getFormat() {
        return format;
    }

    public Paint getPaint() {
        return paint;
    }
}
