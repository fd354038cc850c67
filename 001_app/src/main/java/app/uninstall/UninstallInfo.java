package app.uninstall;

/**
 * How the uninstaller treats a step: whether its files are removed (the default).
 */
public class UninstallInfo {
    private final boolean removable;

    public UninstallInfo() {
        // By default a step's files are removed on uninstall.
        this(true);
    }

    public UninstallInfo(boolean removable) {
        this.removable = removable;
    }
}
