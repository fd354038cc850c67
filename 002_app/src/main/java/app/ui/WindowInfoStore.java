package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The WindowInfos the program keeps, in the user's options (Settings) under a prefix: read when
 * the store is made, written back to the options file at each add and remove.
 */
public class WindowInfoStore {

    private final String prefix;

    private final List<WindowInfo> infos = new ArrayList<WindowInfo>();

    public WindowInfoStore(String prefix) {
        this.prefix = prefix;
        Settings settings = Settings.getInstance();
        // A missing or non-numeric count reads as zero infos.
        int count = parse(settings.get(prefix + ".count"));
        for (int i = 0; i < count; i++) {
            String key = prefix + "." + i + ".";
            WindowInfo info = new WindowInfo();
            info.setName(settings.get(key + "name"));
            info.setId(settings.get(key + "id"));
            // Only "false" turns it off, so a missing key keeps opening on start.
            info.setOpenOnStart(!"false".equals(settings.get(key + "openOnStart")));
            info.setConstraint(settings.get(key + "constraint"));
            info.setDisplayName(settings.get(key + "displayName"));
            info.setWorkspace(settings.get(key + "workspace"));
            info.setOpened("true".equals(settings.get(key + "opened")));
            infos.add(info);
        }
    }

    public synchronized void add(WindowInfo info) {
        infos.add(info);
        save();
    }

    public synchronized void remove(WindowInfo info) {
        // WindowInfo does not override equals, so only the same instance is removed; removing one
        // not held still rewrites the options.
        infos.remove(info);
        save();
    }

    public synchronized WindowInfo[] getAll() {
        // A new array each call, so callers cannot change the list; the infos themselves are
        // shared.
        return infos.toArray(new WindowInfo[infos.size()]);
    }

    /** The info of the window of the name, or null. */
    public synchronized WindowInfo find(String name) {
        for (int i = 0; i < infos.size(); i++) {
            // A null name matches nothing, not even an info whose name is null.
            if (name != null && name.equals(infos.get(i).getName())) {
                return infos.get(i);
            }
        }
        return null;
    }

    private void save() {
        Settings settings = Settings.getInstance();
        int old = parse(settings.get(prefix + ".count"));
        // Runs to the larger of the old and new counts so stale entries are overwritten with null;
        // e.g. old count 5 and 3 infos: indices 3 and 4 get null values.
        for (int i = 0; i < Math.max(old, infos.size()); i++) {
            String key = prefix + "." + i + ".";
            WindowInfo info = i < infos.size() ? infos.get(i) : null;
            settings.put(key + "name", info == null ? null : info.getName());
            settings.put(key + "id", info == null ? null : info.getId());
            settings.put(key + "openOnStart", info == null ? null : String.valueOf(info.isOpenOnStart()));
            settings.put(key + "constraint", info == null ? null : info.getConstraint());
            settings.put(key + "displayName", info == null ? null : info.getDisplayName());
            settings.put(key + "workspace", info == null ? null : info.getWorkspace());
            settings.put(key + "opened", info == null ? null : String.valueOf(info.isOpened()));
        }
        // The count is written after the entries.
        settings.put(prefix + ".count", String.valueOf(infos.size()));
        try {
            settings.save();
        } catch (IOException e) {
            Log.warn(e);
        }
    }

    private static int parse(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
