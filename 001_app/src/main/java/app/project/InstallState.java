package app.project;

/**
 * Whether a product is already installed where it is being installed.
 */
public class InstallState {
    private final boolean installed;

    /**
     * The state is fixed at construction and does not follow later changes on disk.
     */
    public InstallState(boolean installed) {
        this.installed = installed;
    }

    public boolean isInstalled() {
        return installed;
    }
}
