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

    private final java.util.List<Editor> editors = new java.util.ArrayList<Editor>();
    private final java.util.Map<Class<?>, EditorFactory> factories = new java.util.LinkedHashMap<Class<?>, EditorFactory>();

    /** Makes the editor of a node of the class an add-in registered. */
    public interface EditorFactory {
        Editor createEditor(oracle.ide.model.Node node);
    }

    /** Registers the editor of the nodes of the class (an add-in does this when it starts). */
    public void registerEditor(Class<?> nodeClass, EditorFactory factory) {
        factories.put(nodeClass, factory);
    }

    /** Opens the node in the editor registered for its class; null where none is. */
    public Editor openDefaultEditor(oracle.ide.model.Node node) {
        for (java.util.Map.Entry<Class<?>, EditorFactory> entry : factories.entrySet()) {
            if (entry.getKey().isInstance(node)) {
                Editor editor = entry.getValue().createEditor(node);
                editors.add(editor);
                editor.open();
                return editor;
            }
        }
        return null;
    }

    /** The editor opened last that is still open, or null. */
    public Editor getCurrentEditor() {
        return editors.isEmpty() ? null : editors.get(editors.size() - 1);
    }

    /** Closes the editors. */
    public void closeEditors(java.util.Collection<?> toClose) {
        for (Object editor : toClose) {
            if (editors.remove(editor)) {
                ((Editor) editor).close();
            }
        }
    }
}
