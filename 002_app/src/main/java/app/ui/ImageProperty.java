package app.ui;

import java.awt.Image;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * The image of an element (ImageLinkRowModel's element) and the file linked to it: the image is
 * embedded (source type 0) or read from a file (source type 1, which keeps the file's path).
 */
public class ImageProperty {

    public static final int EMBEDDED = 0;
    public static final int FROM_FILE = 1;

    private Image image;
    private int sourceType = EMBEDDED;
    private String sourcePath;
    /**
     * Independent of the image source: setImage and setImageFile leave it alone.
     */
    private String linkedFile;

    public Image getImage() {
        return image;
    }

    /** Embeds the image. */
    public void setImage(Image image) {
        this.image = image;
        this.sourceType = EMBEDDED;
        // Embedding drops the path of any earlier file.
        this.sourcePath = null;
    }

    /** Reads the image from the file and keeps its path. */
    public void setImageFile(File file) throws IOException {
        // ImageIO.read returns null for a file in no readable image format; that case becomes an
        // IOException.
        Image read = ImageIO.read(file);
        if (read == null) {
            throw new IOException("not an image: " + file);
        }
        // The fields change only after a successful read, so a failed read leaves the property as
        // it was.
        this.image = read;
        this.sourceType = FROM_FILE;
        this.sourcePath = file.getPath();
    }

    public int getSourceType() {
        return sourceType;
    }

    /** The path of the file the image was read from; null for an embedded one. */
    public String getSourcePath() {
        return sourcePath;
    }

    public String getLinkedFile() {
        return linkedFile;
    }

    public void setLinkedFile(String linkedFile) {
        this.linkedFile = linkedFile;
    }
}
