package app.ui;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The model elements a project's quality checks ignore: their keys, one a line, in a file the
 * project keeps (".ignoredQualityCheck").
 */
public final class IgnoredElementsStore {

    public static final String FILE = ".ignoredQualityCheck";

    private IgnoredElementsStore() {
    }

    /** The key an element is listed under: its id. */
    public static String getKey(ModelElement2 element) {
        return element.getId();
    }

    /** The stored list; null where the project keeps none. */
    public static byte[] load(Project2 project) {
        ProjectFile file = project.getFileStore().find(FILE);
        if (file == null) {
            return null;
        }
        try {
            // An unreadable file is logged and treated like no file.
            return Project2.readBytes(file.openInputStream());
        } catch (IOException e) {
            Log.logException(e);
            return null;
        }
    }

    /** Stores the list; null keeps an empty one. */
    public static void save(Project2 project, byte[] bytes) {
        try {
            OutputStream out = project.getFileStore().create(FILE).openOutputStream();
            try {
                // Null writes an empty file rather than leaving no file.
                if (bytes != null) {
                    out.write(bytes);
                }
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Log.logException(e);
        }
    }

    /** True where the element is listed. */
    public static boolean isIgnored(ModelElement2 element) {
        // Elements outside a repository or project are never listed.
        Project2 project = element.getModelRepository() == null ? null : element.getModelRepository().getProject();
        byte[] bytes = project == null ? null : load(project);
        if (bytes == null) {
            return false;
        }
        String key = getKey(element);
        // Uses the platform charset, as setIgnored does. "a\nb\n" gives the keys a and b; split
        // drops trailing empty strings.
        String[] keys = new String(bytes).split("\n");
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].equals(key)) {
                return true;
            }
        }
        return false;
    }

    /** Lists the element, or takes it off the list. */
    public static void setIgnored(ModelElement2 element, boolean ignored) {
        Project2 project = element.getModelRepository().getProject();
        byte[] bytes = load(project);
        // The file exists but could not be read. It is left as it is, not overwritten with this
        // single key.
        if (bytes == null && project.getFileStore().find(FILE) != null) {
            return;
        }
        String key = getKey(element);
        StringBuilder text = new StringBuilder();
        if (bytes != null) {
            String[] keys = new String(bytes).split("\n");
            for (int i = 0; i < keys.length; i++) {
                // Drops blank lines and any earlier entry of the key, so each key is listed at
                // most once.
                if (keys[i].length() > 0 && !keys[i].equals(key)) {
                    text.append(keys[i]).append('\n');
                }
            }
        }
        if (ignored) {
            // Ignoring puts the key at the end. Ticking an element that is already listed moves
            // its key there.
            text.append(key).append('\n');
        }
        save(project, text.toString().getBytes());
    }
}
