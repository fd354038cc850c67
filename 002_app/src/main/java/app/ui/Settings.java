package app.ui;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * The user's options kept from one start of the modeler to the next: named values (text) read
 * from and written to the options file. The file is the one the system property
 * {@code vp.options.file} names, else {@code .modeler/options.properties} in the user's home
 * folder. The Options dialog writes here when its changes are accepted; the start of the modeler
 * reads the file and puts its values in force (OptionsRegistry.restore).
 * <p>
 * It is also the base of an options page made of tabs (OptionsGeneralPanel): such a page is made
 * with the dialog's editor, and init, run while it is made, lays out its header (the page's
 * title) over the page's content; visibleTabs lists the tabs to show, all when empty.
 */
public class Settings extends JPanel {

    /** The system property naming the options file. */
    public static final String FILE_PROPERTY = "vp.options.file";

    /**
     * The shared options; pages made through the Editor constructor are separate instances with
     * their own values.
     */
    private static final Settings INSTANCE = new Settings();

    private final Properties values = new Properties();

    /** The page's title, over its content. */
    protected Header header;

    /** The space around the page's content. */
    protected Border border;

    /** The tabs the page shows; all of them when empty. */
    protected List<Object> visibleTabs = new ArrayList<Object>();

    /**
     * A plain instance with no layout and no header; only the Editor constructor lays out a page.
     */
    public Settings() {
    }

    /** An options page of the dialog whose editor is given; init lays it out. */
    protected Settings(Editor inDialog) {
        super(new BorderLayout());
        // init runs from the constructor, so an override in a subclass runs before that subclass's
        // own fields are set.
        init(inDialog);
    }

    protected void init(Editor inDialog) {
        this.header = new Header();
        this.border = BorderFactory.createEmptyBorder(6, 6, 6, 6);
        add(this.header, BorderLayout.NORTH);
    }

    /** The title line of an options page. */
    public static class Header extends JLabel {
        public Header() {
            setBorder(BorderFactory.createEmptyBorder(6, 6, 0, 6));
        }

        public void setTitle(String title) {
            setText(title);
        }
    }

    public static Settings getInstance() {
        return INSTANCE;
    }

    /** The options file in use. */
    public File getFile() {
        // The property wins when it is set and not empty; an empty value falls back to the home
        // folder.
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
        // Values are dropped first, so a missing file also clears what was put before.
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
            // A partly read file is thrown away, so no half-loaded options remain.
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
        // The folder is made only when it is absent; failing to make it stops the save before the
        // file is opened.
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("The folder " + folder + " cannot be made");
        }
        OutputStream out = new FileOutputStream(file);
        try {
            values.store(out, "Options");
        } finally {
            // The stream is closed even when store fails, and the failure still reaches the
            // caller.
            out.close();
        }
    }

    /** The value kept under the name, or null when none is kept. */
    public synchronized String get(String name) {
        return values.getProperty(name);
    }

    public synchronized void put(String name, String value) {
        // A null value removes the name, since Properties holds no nulls; get then gives null
        // again.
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
        // A new SortOptions on each call, reading these settings.
        return new SortOptions(this);
    }
}
