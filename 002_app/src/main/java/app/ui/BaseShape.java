package app.ui;

import java.awt.Color;

/**
 * A shape of a diagram as BaseShapeXmlExporter writes it: its bounds, colours (null for none),
 * place in the z order, the type of diagram it was created on, and its flags.
 */
interface BaseShape {

    int getX();

    int getY();

    int getWidth();

    int getHeight();

    Color getBackground();

    Color getForeground();

    int getZOrder();

    String getCreatorDiagramType();

    boolean isSelectable();

    /**
     * These are two separate flags, one to reset the caption and one to reset its size.
     */
    boolean isRequestResetCaption();

    boolean isRequestResetCaptionSize();
}
