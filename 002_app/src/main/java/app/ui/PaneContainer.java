package app.ui;

/** A component holding panes by name, one of which it can bring to the front. */
public interface PaneContainer {

    /**
     * The name is the one the pane is held under.
     */
    void showPane(String name);

    /** True where the pane of the name is collapsed (not shown). */
    boolean isPaneCollapsed(String name);
}
