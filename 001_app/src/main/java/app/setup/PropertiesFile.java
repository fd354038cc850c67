package app.setup;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Reads and writes the installer's ".properties" files.
 */
public class PropertiesFile {
    /** The file's values; none when it does not exist. */
    public static Properties read(File file) throws IOException {
        // A missing path, or a folder at that path, gives an empty set rather than an error.
        Properties values = new Properties();
        if (file.isFile()) {
            InputStream in = new FileInputStream(file);
            try {
                values.load(in);
            } finally {
                in.close();
            }
        }
        return values;
    }

    public static void write(File file, Properties values, String comment) throws IOException {
        // Made absolute first so a bare name such as "x.properties" still has a parent folder to
        // create.
        File dir = file.getAbsoluteFile().getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create folder " + dir);
        }
        // Opening truncates the file, so the whole set is rewritten. Callers read it first to keep
        // existing entries.
        OutputStream out = new FileOutputStream(file);
        try {
            values.store(out, comment);
        } finally {
            out.close();
        }
    }
}
