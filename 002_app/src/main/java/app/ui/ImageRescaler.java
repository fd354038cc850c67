package app.ui;

import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;

/**
 * Rescales the colour values of images: each sample becomes sample * factor + offset (clipped to
 * the sample's range). Factor 1 and offset 0 leave an image as it is.
 */
public class ImageRescaler {

    private float rescaleFactor = 1f;

    private float rescaleOffset;

    public float getRescaleFactor() {
        return rescaleFactor;
    }

    public float getRescaleOffset() {
        return rescaleOffset;
    }

    /**
     * Factor 2 with offset 10 turns sample 100 into 210, and 200 into 255 after clipping.
     */
    public void setRescale(float factor, float offset) {
        this.rescaleFactor = factor;
        this.rescaleOffset = offset;
    }

    /** The image rescaled into a new image. */
    public BufferedImage rescale(BufferedImage image) {
        // With no destination, RescaleOp makes a new image and leaves the source unchanged. One
        // factor and offset apply to every band.
        return new RescaleOp(rescaleFactor, rescaleOffset, null).filter(image, null);
    }
}
