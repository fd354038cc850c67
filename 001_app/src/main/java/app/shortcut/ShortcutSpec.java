package app.shortcut;

/**
 * A shortcut to create: its id, display name, target path, icon (may be null), working folder and,
 * on Linux, the postfix naming the applications folder it is shared in ("|all-share", ...).
 */
public class ShortcutSpec {
    private final String id;
    /**
     * Name and path can be changed after construction; id, icon and share postfix cannot.
     */
    private String name;
    private String path;
    private final String icon;
    private final String sharePostfix;
    /**
     * No constructor sets this. It stays null until setWorkingDirectory, and ShortcutWriter then
     * writes no ".workingDirectory" key.
     */
    private String workingDirectory;

    public ShortcutSpec(String id, String name, String path, String icon) {
        // No share postfix, so ShortcutWriter writes no ".share" key for this shortcut.
        this(id, name, path, icon, null);
    }

    public ShortcutSpec(String id, String name, String path, String icon, String sharePostfix) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.icon = icon;
        this.sharePostfix = sharePostfix;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getIcon() {
        return icon;
    }

    public String getSharePostfix() {
        return sharePostfix;
    }

    public String getWorkingDirectory() {
        return workingDirectory;
    }

    public void setWorkingDirectory(String workingDirectory) {
        this.workingDirectory = workingDirectory;
    }
}
