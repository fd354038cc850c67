package app.ui;

/**
 * Three images, each a source of its bytes (a FileStreamSource) or anything else where there is
 * no image to show (ImagePanelLoader shows only the sources).
 */
public interface ImageModel {

    /**
     * Anything that is not a FileStreamSource, null included, means no image to show.
     */
    Object getFirstImage();

    Object getSecondImage();

    Object getThirdImage();
}
