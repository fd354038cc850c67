package app.ui;

import java.awt.image.BufferedImage;

/**
 * Where the image of a fill comes from: the image itself.
 */
public class ImageSource {
    /**
     * The image is held as given: a change made to it later shows in every fill that uses this
     * source.
     */
    private final BufferedImage image;

    public ImageSource(BufferedImage image) {
        this.image = image;
    }

    public BufferedImage getBufferedImage() {
        return image;
    }
}
