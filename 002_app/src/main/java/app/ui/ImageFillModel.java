package app.ui;

import java.awt.geom.Rectangle2D;

/**
 * The image fill of a shape: the image, the frame it is drawn in (model units) and whether it is
 * tiled over the shape from that frame.
 */
public class ImageFillModel implements EditableModel {
    private final ImageSource imageSource;
    private final Rectangle2D.Double frame = new Rectangle2D.Double();
    private boolean tiled;

    public ImageFillModel(ImageSource imageSource, Rectangle2D frame, boolean tiled) {
        this.imageSource = imageSource;
        // setFrame copies the values, so later changes to the caller's rectangle do not move the
        // fill.
        this.frame.setFrame(frame);
        this.tiled = tiled;
    }

    public ImageSource getImageSource() {
        return imageSource;
    }

    /** A copy of the frame. */
    public Rectangle2D getFrame() {
        return (Rectangle2D) frame.clone();
    }

    public void setFrame(Rectangle2D value) {
        // Copies the values into the model's own rectangle, as the constructor does.
        frame.setFrame(value);
    }

    public boolean isTiled() {
        return tiled;
    }
}
