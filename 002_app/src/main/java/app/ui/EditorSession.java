package app.ui;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.util.ArrayList;
import java.util.List;

/**
 * The editing of the diagram shown in the main window's active tab: what the edit commands (Cut)
 * act on. A cut takes the selected shapes and connectors off the diagram as one undo step, and
 * puts the names of the model elements they showed on the system clipboard, one a line. Copy
 * and Cut also keep the selected shapes in the ShapeClipboard, and Paste puts them on the diagram
 * shown (this one or another of the project).
 */
public class EditorSession {

    /**
     * Fixed at construction; every command of this session acts on this editor's diagram and view.
     */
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
        // Read only after canCut has confirmed the view is not null.
        DiagramElement[] selection = editor.getView().getSelection();
        // Copied before the delete loop below, so the clipboard takes the shapes while they are
        // still on the diagram.
        ShapeClipboard.getInstance().copy(selection);
        StringBuilder names = new StringBuilder();
        List<DiagramElement> cut = new ArrayList<DiagramElement>();
        for (int i = 0; i < selection.length; i++) {
            ModelElement2 shown = selection[i].getModelElement();
            // Elements with no model element, or with a null or empty name, add no line; when none
            // are named the clipboard text is "".
            if (shown != null && shown.getName() != null && shown.getName().length() > 0) {
                // The line break goes only between names: "A" then "B" gives "A\nB", with no
                // trailing break.
                names.append(names.length() == 0 ? "" : "\n").append(shown.getName());
            }
            cut.add(selection[i]);
        }
        // The system clipboard text is replaced even when it is empty. A null owner means no
        // notice comes when another program takes the clipboard.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(names.toString()), null);
        // Every delete below falls inside one compound edit, so a single undo brings back the
        // whole cut.
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(editor.getDiagram(), Localizer.getInstance().translate("Cut"), 0));
        edit.begin(0);
        try {
            for (DiagramElement element : cut) {
                element.delete(null);
            }
        } finally {
            // In finally so the edit is closed even when a delete throws; otherwise it would stay
            // open and take in later changes.
            edit.end();
        }
        // Refreshed only after the edit is closed, so the view redraws without the removed
        // elements.
        editor.getView().refresh();
    }

    /** True when shapes or connectors are selected on the diagram. */
    public boolean canCopy() {
        DiagramView view = editor.getView();
        return view != null && view.getSelection().length > 0;
    }

    /**
     * Keeps the selected shapes (with the shapes inside them and the connectors between them) for
     * Paste, and puts the names of their model elements on the system clipboard, one a line.
     */
    public void copy() {
        if (!canCopy()) {
            return;
        }
        DiagramElement[] selection = editor.getView().getSelection();
        ShapeClipboard.getInstance().copy(selection);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < selection.length; i++) {
            ModelElement2 shown = selection[i].getModelElement();
            if (shown != null && shown.getName() != null && shown.getName().length() > 0) {
                names.append(names.length() == 0 ? "" : "\n").append(shown.getName());
            }
        }
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(names.toString()), null);
    }

    /** True when shapes of this project were copied and the diagram may be changed. */
    public boolean canPaste() {
        return editor.getView() != null && EditPermissions.canEdit(editor.getDiagram())
                && ShapeClipboard.getInstance().canPasteInto(editor.getDiagram());
    }

    /** Puts the copied shapes on the diagram (one undo step) and selects them. */
    public void paste() {
        if (!canPaste()) {
            return;
        }
        // The view is refreshed before the selection is set, so the pasted elements are on it when
        // they are selected.
        DiagramElement[] pasted = ShapeClipboard.getInstance().paste(editor.getDiagram());
        editor.getView().refresh();
        editor.getView().selectDiagramElements(pasted);
    }

    /** True when something is selected and the diagram may be changed. */
    public boolean canDelete() {
        // Delete is allowed exactly when Cut is.
        return canCut();
    }

    /**
     * Deletes the selected shapes and connectors from the diagram, as one undo step; the model
     * elements they showed stay in the project.
     */
    public void delete() {
        if (!canDelete()) {
            return;
        }
        DiagramElement[] selection = editor.getView().getSelection();
        // As in cut, every delete is one undo step. Unlike cut, nothing goes to either clipboard.
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(editor.getDiagram(), Localizer.getInstance().translate("Delete"), 0));
        edit.begin(0);
        try {
            for (int i = 0; i < selection.length; i++) {
                selection[i].delete(null);
            }
        } finally {
            edit.end();
        }
        editor.getView().refresh();
    }

    /** True when the diagram has shapes or connectors. */
    public boolean canSelectAll() {
        // A diagram with no elements gives false, so Select All is off on an empty diagram.
        return editor.getView() != null && editor.getDiagram() != null && editor.getDiagram().getElementCount() > 0;
    }

    /** Selects every shape and connector of the diagram. */
    public void selectAll() {
        if (canSelectAll()) {
            editor.getView().selectDiagramElements(editor.getDiagram().getDiagramElements());
        }
    }
}
