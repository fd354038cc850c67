package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The windows DockingSupport has made in this session: the panes' windows by the pane's name, the
 * editors' windows by their icon path.
 */
public class DockingContext {

    /**
     * Pane name to window.
     */
    private final Map paneComponents = new HashMap();

    /**
     * Icon path to editor window; one window kept for each path.
     */
    private final Map editorComponents = new HashMap();

    public Map getPaneComponents() {
        return paneComponents;
    }

    public Map getEditorComponents() {
        return editorComponents;
    }
}
