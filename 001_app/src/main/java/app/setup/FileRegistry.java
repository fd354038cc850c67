package app.setup;

import java.util.ArrayList;
import java.util.List;

/**
 * The files an install or update added, which the uninstaller removes: one entry a file, folder or
 * shortcut file, with its share mode, its path relative to the install folder.
 */
public class FileRegistry {
    private final List entries = new ArrayList();

    public void addShortcutFile(String path) {
        // Shortcut entries always get share mode 0.
        entries.add("shortcut\t0\t" + path);
    }

    public void addDirectory(String path, int shareMode) {
        // Tabs separate fields and lines separate entries, so paths must contain neither.
        entries.add("dir\t" + shareMode + "\t" + path);
    }

    public void addFile(String path, int shareMode) {
        entries.add("file\t" + shareMode + "\t" + path);
    }

    /**
     * This returns the live list, which FileRegistryWriter reads directly.
     */
    List getEntries() {
        return entries;
    }
}
