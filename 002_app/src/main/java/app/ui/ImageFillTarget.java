package app.ui;

/**
 * The shape whose image fill a controller edits (ShapeController.target): it takes the fill's new
 * frame, the margins of the shape (the image fitted to them) or bounds of its own.
 */
public interface ImageFillTarget {

    /**
     * The image fitted to the shape's margins.
     */
    void update(Margins margins);

    /**
     * A frame in model units.
     */
    void update(ImageBounds bounds);
}
