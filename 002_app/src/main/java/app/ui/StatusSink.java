package app.ui;

/**
 * Where a tool reports what it is doing (FragmentTool: "Create Alt Combined Fragment").
 */
public interface StatusSink {

    /**
     * Takes one line of plain text, such as the tool's current action.
     */
    void report(String message);
}
