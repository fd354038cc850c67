package app.ui;

/**
 * A shape of a diagram that gives the line and fill styles it is drawn with.
 */
public interface StyleElement {

    /**
     * Implementers decide whether each call makes a new style.
     */
    LineStyle createLineStyle();

    FillStyle createFillStyle();
}
