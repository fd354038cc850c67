package app.ui;

/**
 * Holds the program's one XPDL viewer.
 */
public class ViewerRegistry {

    /**
     * Made when the class loads, together with its one viewer.
     */
    private static final ViewerRegistry INSTANCE = new ViewerRegistry();

    private final XpdlViewer viewer = new XpdlViewer();

    public static ViewerRegistry getInstance() {
        return INSTANCE;
    }

    public XpdlViewer getViewer() {
        return viewer;
    }
}
