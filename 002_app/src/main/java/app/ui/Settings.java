package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The user's options kept from one start of the modeler to the next: named values (text) read
 * from and written to the options file. The file is the one the system property
 * {@code vp.options.file} names, else {@code .modeler/options.properties} in the user's home
 * folder. The Options dialog writes here when its changes are accepted; the start of the modeler
 * reads the file and puts its values in force (OptionsRegistry.restore).
 */
public class Settings {

    /** The system property naming the options file. */
    public static final String FILE_PROPERTY = "vp.options.file";

    private static final Settings INSTANCE = new Settings();

    private final Properties values = new Properties();

    public static Settings getInstance() {
        return INSTANCE;
    }

    /** The options file in use. */
    public File getFile() {
        String named = System.getProperty(FILE_PROPERTY);
        if (named != null && named.length() > 0) {
            return new File(named);
        }
        return new File(new File(System.getProperty("user.home"), ".modeler"), "options.properties");
    }

    /**
     * Reads the options file, replacing the values held. A missing file leaves no values (the
     * options keep their defaults); a file that cannot be read is reported and leaves no values.
     */
    public synchronized void load() {
        values.clear();
        File file = getFile();
        if (!file.isFile()) {
            return;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            values.load(in);
        } catch (IOException e) {
            values.clear();
            Log.warn("The options file " + file + " cannot be read: " + e.getMessage());
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.warn(e);
                }
            }
        }
    }

    /** Writes the values held to the options file, making its folder when it has none. */
    public synchronized void save() throws IOException {
        File file = getFile();
        File folder = file.getAbsoluteFile().getParentFile();
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("The folder " + folder + " cannot be made");
        }
        OutputStream out = new FileOutputStream(file);
        try {
            values.store(out, "Options");
        } finally {
            out.close();
        }
    }

    /** The value kept under the name, or null when none is kept. */
    public synchronized String get(String name) {
        return values.getProperty(name);
    }

    public synchronized void put(String name, String value) {
        if (value == null) {
            values.remove(name);
        } else {
            values.setProperty(name, value);
        }
    }

    public synchronized boolean contains(String name) {
        return values.containsKey(name);
    }

    /** How lists of diagram elements are ordered (v.ElementComparator), as kept here. */
    public SortOptions getSortOptions() {
        return new SortOptions(this);
    }
}
