package app.ui;

/**
 * The session of the project open in the modeler: which project is open, and closing it. The
 * application context holds the one session (AppContext.getSession()).
 */
public class ProjectSession implements SessionState {

    private Project2 project;

    /**
     * Package-private: the application context makes and holds the one session.
     */
    ProjectSession() {
    }

    public static ProjectSession getInstance() {
        return AppContext.getInstance().getSession();
    }

    public static ProjectSession getCurrent() {
        return AppContext.getInstance().getSession();
    }

    /** The user logged in to the session; none until a shared (teamwork) session logs one in. */
    private UserInfo currentUser;

    private final UserRecords userRecords = new UserRecords();

    public UserInfo getCurrentUser() {
        return currentUser;
    }

    public UserRecords getUserRecords() {
        return userRecords;
    }

    /** True where no project is open, or the open one is linked into another (its values are not edited). */
    public boolean isReadOnly() {
        Project2 project = getProject();
        // A linked project counts as read-only even while it is open.
        return project == null || project.getKind() == Project2.LINKED_KIND;
    }

    public Project2 getProject() {
        return project;
    }

    /**
     * Makes the project the open one; a project open before is closed first.
     */
    void setProject(Project2 project) {
        // Order of steps: CLOSING on the old project and its close come first, then OPENING on the
        // new one. The field changes next, then CLOSED and OPENED fire. During CLOSING and OPENING
        // getProject still gives the old project; during CLOSED and OPENED it gives the new one.
        Project2 previous = this.project;
        if (previous != null && previous != project) {
            fireLifecycle(CLOSING, previous);
            previous.close();
        }
        // Setting the project that is already open fires no event, but the auto-save manager is
        // still told.
        if (project != null && project != previous) {
            fireLifecycle(OPENING, project);
        }
        this.project = project;
        // Told after the field changes, so it sees the project now open (null after a close).
        AppContext.getInstance().getAutoSaveManager().projectChanged(project);
        if (previous != null && previous != project) {
            fireLifecycle(CLOSED, previous);
        }
        if (project != null && project != previous) {
            fireLifecycle(OPENED, project);
        }
    }

    public boolean isOpen() {
        return project != null;
    }

    public boolean isActive() {
        return isOpen();
    }

    public boolean hasOpenProject() {
        return isOpen();
    }

    public boolean isProjectOpen() {
        return isOpen();
    }

    /**
     * Closes the open project, without saving it.
     */
    public void close() {
        // Where no project is open, this fires no event.
        setProject(null);
    }

    /**
     * Ends the session; a project still open is closed.
     */
    public void dispose() {
        close();
    }

    public void shutdown() {
        dispose();
    }

    // ---- lifecycle listeners ----

    private static final int OPENING = 0;
    private static final int OPENED = 1;
    private static final int CLOSING = 2;
    private static final int CLOSED = 3;

    private final java.util.List<ProjectLifecycleListener> lifecycleListeners = new java.util.ArrayList<ProjectLifecycleListener>();

    public void addProjectLifecycleListener(ProjectLifecycleListener listener) {
        lifecycleListeners.add(listener);
    }

    public void removeProjectLifecycleListener(ProjectLifecycleListener listener) {
        lifecycleListeners.remove(listener);
    }

    private void fireLifecycle(int kind, Project2 subject) {
        ProjectEvent event = new ProjectEvent(subject);
        // The listeners are copied first, so a listener may add or remove listeners during an
        // event without breaking the loop. Those changes take effect from the next event.
        ProjectLifecycleListener[] listeners = lifecycleListeners.toArray(new ProjectLifecycleListener[lifecycleListeners.size()]);
        for (int i = 0; i < listeners.length; i++) {
            switch (kind) {
            case OPENING:
                listeners[i].projectOpening(event);
                break;
            case OPENED:
                listeners[i].projectOpened(event);
                break;
            case CLOSING:
                listeners[i].projectClosing(event);
                break;
            // Any kind other than the three above, CLOSED included, goes to projectClosed.
            default:
                listeners[i].projectClosed(event);
            }
        }
    }

    /**
     * Writes what the session holds back to its project (EjbRelationLinker, before it links a
     * relation's roles). The session holds nothing back: each change goes to the project as it is
     * made.
     */
    public void flush() {
    }
}
