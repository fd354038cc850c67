package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * A file opened for reading, among the resources a model element reference holds
 * (ModelElementReference.closeResources closes it). openStream reads the file again from its
 * start, in a stream of its own.
 */
public class FileStreamSource extends FileInputStream {

    private final File file;

    public FileStreamSource(File file) throws FileNotFoundException {
        super(file);
        // Kept so openStream can open the file again by itself.
        this.file = file;
    }

    /** A new stream of the file, from its start; the caller closes it. */
    public InputStream openStream() throws FileNotFoundException {
        // A separate stream, so reading it leaves this stream's position alone. It throws where
        // the file has gone since.
        return new FileInputStream(file);
    }
}
