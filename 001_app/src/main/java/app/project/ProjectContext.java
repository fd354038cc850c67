package app.project;

/**
 * A product being installed as a notice panel shows it: its name and install state.
 */
public class ProjectContext {
    private final String displayName;
    private final InstallState installState;

    /**
     * Both values are fixed at construction and returned as given, null included.
     */
    public ProjectContext(String displayName, InstallState installState) {
        this.displayName = displayName;
        this.installState = installState;
    }

    public String getDisplayName() {
        return displayName;
    }

    public InstallState getInstallState() {
        return installState;
    }
}
