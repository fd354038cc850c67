package app.ui;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Lists the folders of this machine and the entries of project archives (.vpp, zip files). A
 * listing is kept until refresh drops it, so a tree lists the same content until refreshed.
 */
public class FileManager {

    private final Map<String, String[]> listings = new HashMap<String, String[]>();

    /** The roots of this machine's file system. */
    public String[] listRoots() {
        File[] roots = File.listRoots();
        String[] paths = new String[roots == null ? 0 : roots.length];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = roots[i].getPath();
        }
        return paths;
    }

    /**
     * The files and folders in the folder below the root, as paths below the root (the folder's
     * path, "/", the name); null where the folder cannot be read.
     */
    public String[] listFiles(String rootPath, String dir) {
        // Root and folder are kept apart by the newline, so root "a" with folder "b/c" and root
        // "a/b" with folder "c" are different keys.
        String key = rootPath + "\n" + dir;
        String[] listing = listings.get(key);
        if (listing == null) {
            String[] names = new File(rootPath, dir).list();
            // An unreadable folder is not cached, so the next call reads it again.
            if (names == null) {
                return null;
            }
            // Sorted ignoring case, so "b" and "B" sit together.
            java.util.Arrays.sort(names, String.CASE_INSENSITIVE_ORDER);
            listing = new String[names.length];
            String base = PathUtil.normalize(dir);
            for (int i = 0; i < names.length; i++) {
                // Folder "docs" and name "a.txt" give "docs/a.txt"; folder "/" gives "/a.txt".
                listing[i] = base.endsWith("/") ? base + names[i] : base + "/" + names[i];
            }
            listings.put(key, listing);
        }
        // A copy, so a caller cannot change the cached listing.
        return listing.clone();
    }

    /** The entries of the archive below the root; null where it cannot be read as one. */
    public ArchiveEntry[] listArchiveEntries(String rootPath, String archiveName) {
        ZipFile zip;
        try {
            zip = new ZipFile(new File(rootPath, archiveName));
        } catch (IOException e) {
            // An archive that cannot be opened gives null.
            return null;
        }
        try {
            List<ArchiveEntry> entries = new ArrayList<ArchiveEntry>();
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();) {
                String name = PathUtil.normalize(e.nextElement().getName());
                // An entry ending in '/' is a folder: its path, no name.
                if (name.endsWith("/")) {
                    entries.add(new ArchiveEntry(name, null));
                } else {
                    int slash = name.lastIndexOf('/');
                    // "img/a.png" gives "img/" and "a.png"; "a.png" gives "" and "a.png".
                    entries.add(new ArchiveEntry(name.substring(0, slash + 1), name.substring(slash + 1)));
                }
            }
            return entries.toArray(new ArchiveEntry[entries.size()]);
        } finally {
            try {
                // Closed on every path, once the entries are read or reading fails.
                zip.close();
            } catch (IOException ignored) {
                // the entries are read
            }
        }
    }

    /**
     * Drops the listings kept of the folder below the root (of all the root's folders where dir
     * is null, and of the folders inside it too where recursive), so they are read again.
     */
    public void refresh(String rootPath, String dir, boolean recursive, FeedbackMonitor monitor) {
        String prefix = rootPath + "\n" + (dir == null ? "" : dir);
        for (Iterator<String> keys = listings.keySet().iterator(); keys.hasNext();) {
            String key = keys.next();
            // With dir null every folder of the root goes; else the folder itself and, where
            // recursive, the keys below "dir/".
            if (dir == null ? key.startsWith(prefix) : key.equals(prefix) || recursive && key.startsWith(prefix + "/")) {
                keys.remove();
            }
        }
    }
}
