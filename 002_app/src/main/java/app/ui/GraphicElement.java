package app.ui;

import java.awt.Shape;
import java.awt.geom.AffineTransform;

/**
 * A graphic element of a diagram (ModelElementAdapters.wrapGraphicElement; ShearEditor edits one):
 * its bounds and outline in model coordinates, the locator it is placed by, and its transform.
 */
public interface GraphicElement {

    /**
     * In model coordinates, unaffected by the view's scale; getOutline takes the scale explicitly.
     */
    Bounds getModelBounds();

    /** The point the element is placed by; null where it has none. */
    FigureLocator getLocator();

    /** The outline at the scale. */
    Shape getOutline(double scale);

    /** Applies the transform on top of the element's own. */
    void transform(AffineTransform transform);

    /** Replaces the element's transform. */
    void setTransform(AffineTransform transform);

    /** True where the element can be sheared and scaled. */
    boolean isTransformable();
}
