package app.ui;

/**
 * What can be done with the three images of an ImageModel: show each of them (ImagePanelLoader).
 */
public interface ImageActions {

    /**
     * One method for each of ImageModel's three images.
     */
    void showFirstImage();

    void showSecondImage();

    void showThirdImage();
}
