package app.ui;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.util.ArrayList;
import java.util.List;

/**
 * The editing of the diagram shown in the main window's active tab: what the edit commands (Cut)
 * act on. A cut takes the selected shapes and connectors off the diagram as one undo step, and
 * puts the names of the model elements they showed on the system clipboard, one a line.
 */
public class EditorSession {

    private final DiagramEditor editor;

    EditorSession(DiagramEditor editor) {
        this.editor = editor;
    }

    public DiagramEditor getEditor() {
        return editor;
    }

    /** True when something is selected on the diagram and the diagram may be changed. */
    public boolean canCut() {
        DiagramView view = editor.getView();
        return view != null && view.getSelection().length > 0 && EditPermissions.canEdit(editor.getDiagram());
    }

    /**
     * Takes the selection off the diagram: shapes with the shapes and connectors inside them, and
     * the connectors whose ends are cut. Nothing happens where canCut is false.
     */
    public void cut() {
        if (!canCut()) {
            return;
        }
        DiagramElement[] selection = editor.getView().getSelection();
        StringBuilder names = new StringBuilder();
        List<DiagramElement> cut = new ArrayList<DiagramElement>();
        for (int i = 0; i < selection.length; i++) {
            ModelElement2 shown = selection[i].getModelElement();
            if (shown != null && shown.getName() != null && shown.getName().length() > 0) {
                names.append(names.length() == 0 ? "" : "\n").append(shown.getName());
            }
            cut.add(selection[i]);
        }
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(names.toString()), null);
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(editor.getDiagram(), Localizer.getInstance().translate("Cut"), 0));
        edit.begin(0);
        try {
            for (DiagramElement element : cut) {
                element.delete(null);
            }
        } finally {
            edit.end();
        }
        editor.getView().refresh();
    }
}
