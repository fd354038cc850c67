package app.ui;

import java.io.File;

/**
 * Where a writer puts what it writes.
 */
public interface OutputTarget {

    /** The file to write; an existing one is overwritten. */
    File getFile();
}
