package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

/** A diagram type of a gallery (DiagramGallery) with its .vpt file. */
public class GssDiagramType {

    private final DiagramType2 type;

    private File file;

    private DiagramGallery gallery;

    private boolean disposed;

    public GssDiagramType(DiagramType2 type, File file) {
        this.type = type;
        this.file = file;
    }

    public static String getDefaultFileName() {
        return "DiagramType";
    }

    public DiagramType2 getType() {
        return type;
    }

    public String getName() {
        return type.getName();
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public DiagramGallery getGallery() {
        return gallery;
    }

    public void setGallery(DiagramGallery gallery) {
        this.gallery = gallery;
    }

    /**
     * Moves the type's file into the other gallery's folder; false when a file of that name is
     * there already or the move fails.
     */
    public boolean changeGallery(DiagramGallery other) {
        File target = new File(other.getFolder(), file.getName());
        // An existing target is never overwritten. A source file that does not exist is not moved,
        // yet the type still moves to the other gallery and takes the new path.
        if (target.exists() || (file.exists() && !file.renameTo(target))) {
            return false;
        }
        // The fields change only after a successful move, so a failure leaves the type with its
        // old file and gallery.
        file = target;
        gallery = other;
        return true;
    }

    /** Writes the type to its file; false when it cannot be written. */
    public boolean save() {
        Properties props = new Properties();
        // Only the name is written to the file.
        props.setProperty("name", type.getName());
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                props.store(out, null);
            } finally {
                // Closed even when store fails; the IOException still reaches the catch and gives
                // false.
                out.close();
            }
            return true;
        } catch (IOException e) {
            Log.warn(e);
            return false;
        }
    }

    /** Lets go of the type; its file stays. */
    public boolean dispose() {
        // A second dispose returns false and changes nothing.
        if (disposed) {
            return false;
        }
        disposed = true;
        gallery = null;
        return true;
    }

    public String toString() {
        return getName();
    }
}
