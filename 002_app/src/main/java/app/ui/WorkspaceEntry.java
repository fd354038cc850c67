package app.ui;

/** A workspace as a menu offers it (WorkspaceMenu): its name and what choosing it does. */
class WorkspaceEntry {

    /**
     * Both are fixed when the entry is made, so a menu label taken from the name stays in step.
     */
    private final String name;
    private final Runnable action;

    WorkspaceEntry(String name, Runnable action) {
        this.name = name;
        this.action = action;
    }

    String getName() {
        return name;
    }

    /** What choosing the workspace does. */
    Runnable getWorkspaceAction() {
        return action;
    }
}
