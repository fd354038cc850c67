package app.ui;

/** The diagram's settings a row's text is rendered with: whether references show as element names. */
public class DiagramPrefs {

    /**
     * Fixed at construction; a changed setting needs a new instance.
     */
    private final boolean showNames;

    public DiagramPrefs(boolean showNames) {
        this.showNames = showNames;
    }

    public boolean isShowNames() {
        return showNames;
    }
}
