package app.ui;

/**
 * What the program keeps of one of its windows in the IDE's window system from one start to the
 * next (WindowInfoStore): its name and the window system's id for it, whether it opens at the
 * start; for a saved layout (WorkspaceLayoutSaver) also its mode's constraint and name, its
 * workspace and whether it was open.
 */
public class WindowInfo {

    private String name;
    private String id;
    /**
     * True by default, so an info never set opens at the start; the store reads only the exact
     * string "false" as off.
     */
    private boolean openOnStart = true;
    private String constraint;
    private String displayName;
    private String workspace;
    /**
     * False by default; the store reads only the exact string "true" as opened.
     */
    private boolean opened;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isOpenOnStart() {
        return openOnStart;
    }

    public void setOpenOnStart(boolean openOnStart) {
        this.openOnStart = openOnStart;
    }

    public String getConstraint() {
        return constraint;
    }

    public void setConstraint(String constraint) {
        this.constraint = constraint;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getWorkspace() {
        return workspace;
    }

    public void setWorkspace(String workspace) {
        this.workspace = workspace;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }
}
