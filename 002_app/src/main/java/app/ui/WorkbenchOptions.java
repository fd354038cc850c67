package app.ui;

/** The workbench's options kept in the settings file (Settings). */
public class WorkbenchOptions {

    static final String SEARCH_HIGHLIGHT = "diagram.searchHighlight";

    /** Whether labels highlight the words of the diagram frame's search; on unless set off. */
    public boolean isSearchHighlightEnabled() {
        // Only the exact text "false" turns it off; a missing key or any other value leaves it on.
        return !"false".equals(Settings.getInstance().get(SEARCH_HIGHLIGHT));
    }
}
