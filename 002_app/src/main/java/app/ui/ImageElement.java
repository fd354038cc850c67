package app.ui;

/**
 * A diagram element that shows an image: embedded (mode 0, stored in the project under its image
 * path) or linked.
 */
public interface ImageElement {

    /**
     * Mode 0 embeds the image in the project, stored under getImagePath.
     */
    int getEmbedMode();

    /** The path the embedded image is stored under; null where it is stored under the name. */
    String getImagePath();

    String getName();

    /** Where the image comes from: 0 an image stored in the project under its name. */
    int getSourceType();

    String getImageName();
}
