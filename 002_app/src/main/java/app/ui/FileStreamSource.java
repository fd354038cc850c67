package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * A file opened for reading, among the resources a model element reference holds
 * (ModelElementReference.closeResources closes it).
 */
public class FileStreamSource extends FileInputStream {

    public FileStreamSource(File file) throws FileNotFoundException {
        super(file);
    }
}
