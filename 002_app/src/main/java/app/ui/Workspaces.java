package app.ui;

/** The workspaces of the IDE's window system as the layout saver names them. */
public final class Workspaces {

    /** The workspace the program's windows are laid out in (WorkspaceLayoutSaver's editing workspace). */
    public static final String DEFAULT = "Editing";

    private Workspaces() {
    }

    /**
     * The same string as DEFAULT, for callers that take the workspace name through a call.
     */
    public static String defaultName() {
        return DEFAULT;
    }
}
