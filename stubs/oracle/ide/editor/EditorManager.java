// Stand-in for JDeveloper's Extension SDK (oracle.ide.editor.EditorManager), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.ide.editor;

import oracle.ide.ContextMenu;

/** The IDE's editors: the context menu they share. */
public class EditorManager {

    private static final EditorManager INSTANCE = new EditorManager();

    private final ContextMenu contextMenu = new ContextMenu();

    public static EditorManager getEditorManager() {
        return INSTANCE;
    }

    public ContextMenu getContextMenu() {
        return contextMenu;
    }
}
