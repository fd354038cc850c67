package app.ui;

/**
 * A condition an action of the Eclipse plug-in checks on the host's display thread
 * (UiTaskQueue.evaluate): whether it finds the project it works on.
 */
public interface UiCondition {

    /**
     * True when the project is found; evaluate passes the answer on.
     */
    boolean resolveProject();
}
