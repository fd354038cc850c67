package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reading the files of the modeler's own stores (the Eclipse workspace's files are app.FileUtils).
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** The file's whole text, read as UTF-8. */
    public static String readFile(File file) throws IOException {
        // Reads the whole file into memory. Malformed UTF-8 becomes replacement characters, not an
        // error.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
