package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The paths the user chose, the last one first, each once.
 */
public class RecentPaths {

    private final List paths = new ArrayList();

    public synchronized void add(String path) {
        // Removing the path first keeps each one only once and moves a repeated path to the front.
        // The list has no size limit.
        paths.remove(path);
        paths.add(0, path);
    }

    public synchronized String[] getAll() {
        return (String[]) paths.toArray(new String[paths.size()]);
    }

    /**
     * Both aliases delegate to the synchronized methods.
     */
    public String[] getPaths() {
        return getAll();
    }

    public void addPath(String path) {
        add(path);
    }
}
