package app.ui;

/**
 * The format of a connector as its painter reads it: the style code (ConnectorPainter leaves the
 * extra fill and stroke off for style 'D').
 */
public class ConnectorFormat {

    private final char styleCode;

    public ConnectorFormat(char styleCode) {
        // The code is fixed once made; another style needs a new format.
        this.styleCode = styleCode;
    }

    public char getStyleCode() {
        return styleCode;
    }
}
