package app.ui;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * The editor of one diagram: the Swing component a diagram tab shows. DiagramFactory creates the
 * editor for a diagram's type; DiagramEditorBase builds its content from the type's view class.
 * The editor knows whether it is open and whether its diagram is new, and runs the commands that
 * act on the diagram it shows: refresh, format copier and vertical layout.
 */
public abstract class DiagramEditor extends JPanel implements EditorPane {

    /** The room the vertical layout leaves between shapes, in model units. */
    public static final int LAYOUT_GAP = 30;

    private boolean opened;
    /** The project the editor's diagram is in, where its elements and diagrams are found by id. */
    final EditorModel model = new EditorModel(this);
    private boolean newDiagram;

    protected DiagramEditor() {
        super(new BorderLayout());
    }

    private final CategoryList categories = new CategoryList();

    /** The categories the editor's category combo box offers (CategoryComboBox). */
    public CategoryList getCategories() {
        return categories;
    }

    /** The diagram edited, or null before the editor has one. */
    public abstract Diagram2 getDiagram();

    /** The view of the diagram, or null before the editor has one. */
    public abstract DiagramView getView();

    public boolean isOpened() {
        return opened;
    }

    /** Called when the editor's tab is opened. */
    public void onOpen() {
        opened = true;
    }

    /** Called when the editor's tab is closed; the view lets go of the diagram. */
    public void onClose() {
        opened = false;
        // The view is disposed only when there is one; an editor closed before it had a view has
        // nothing to release.
        if (getView() != null) {
            getView().dispose();
        }
    }

    // ---- group ----

    /** The view's selected shapes, each with the other shapes of its outermost group; the groups' ids into outermost. */
    private List<DiagramElement> selectedUnits(List<String> outermost) {
        // With no view the selection is empty, so nothing can be grouped.
        return ShapeGroup.unitsOf(getView() == null ? new DiagramElement[0] : getView().getSelection(), outermost);
    }

    /** True when the selection holds two shapes or groups at least, on a diagram that can change. */
    public boolean canGroup() {
        List<String> units = new ArrayList<String>();
        selectedUnits(units);
        // The count is of what unitsOf puts into the list, not of the shapes it returns.
        return getDiagram() != null && getDiagram().isModifiable() && units.size() >= 2;
    }

    /**
     * Makes the selected shapes one group (a selected group becomes a group inside it), as one
     * undo step, as the Eclipse editor's Group does (ShapeGroup).
     */
    public void groupSelection() {
        if (!canGroup()) {
            return;
        }
        List<DiagramElement> shapes = selectedUnits(new ArrayList<String>());
        // A random id names the new group, so it does not clash with an existing group's id.
        String id = java.util.UUID.randomUUID().toString();
        java.util.Map<DiagramElement, String> paths = new java.util.LinkedHashMap<DiagramElement, String>();
        for (DiagramElement shape : shapes) {
            String old = shape.getProperty(ShapeGroup.GROUPS_KEY);
            // The new id goes in front, making the new group the outermost: a shape in group "a"
            // gets "<id>/a", a shape in none gets the id alone.
            paths.put(shape, old == null || old.length() == 0 ? id : id + "/" + old);
        }
        // All paths are set together, as one "Group" change.
        ShapeGroup.setPaths(paths, "Group");
        // The grouped shapes stay selected.
        getView().selectDiagramElements(shapes.toArray(new DiagramElement[shapes.size()]));
        getView().setModified(true);
    }

    /** True while the diagram was created for this editor and has not been saved yet. */
    public boolean isNewDiagram() {
        return newDiagram;
    }

    public void setNewDiagram(boolean value) {
        newDiagram = value;
    }

    // ---- commands ----

    /** Shows the diagram as it is now in every view of it. */
    public static void refreshDiagram(DiagramEditor editor) {
        if (editor.getDiagram() != null) {
            editor.getDiagram().refreshView();
        }
    }

    /** Shows the diagram as it is now in every view of it, this editor's too. */
    public void refresh() {
        refreshDiagram(this);
        // The diagram refreshes its views first, then this editor's view is refreshed directly.
        refreshView(this);
    }

    /** What shows the editors of the main window (Workspace.activate). */
    public Workspace getManager() {
        return AppContext.getInstance().getWorkspace();
    }

    /** Brings this editor's view in line with the diagram. */
    public static void syncDiagram(DiagramEditor editor) {
        refreshView(editor);
    }

    public static void refreshView(DiagramEditor editor) {
        if (editor.getView() != null) {
            editor.getView().refresh();
        }
    }

    /** Lays the editor out and paints it again. */
    public static void updateView(DiagramEditor editor) {
        editor.revalidate();
        editor.repaint();
    }

    /** The format can be copied while two or more shapes or connectors are selected. */
    public boolean canCopyFormat() {
        // Format is copied from the first selected element, so at least one other must be
        // selected.
        return getView() != null && getView().getSelection().length > 1;
    }

    /** Gives every selected shape and connector the font and colours of the first selected one. */
    public void copyFormat() {
        if (!canCopyFormat()) {
            return;
        }
        DiagramElement[] selection = getView().getSelection();
        // Starts at 1: the first selected element is the source and keeps its style.
        for (int i = 1; i < selection.length; i++) {
            selection[i].copyStyle(selection[0]);
        }
    }

    /** The diagram can be laid out while it has shapes and may be changed. */
    public boolean canLayout() {
        // The contents may hold connectors only; layoutVertically checks for shapes separately.
        return getDiagram() != null && !getDiagram().isReadOnly() && getDiagram().getContents().size() > 0;
    }

    /**
     * Puts the shapes that lie on the diagram itself in one column, in their order from top to
     * bottom, at the left of the leftmost one and LAYOUT_GAP apart. Shapes inside them move along.
     * The layout is one undo step.
     */
    public void layoutVertically() {
        if (!canLayout()) {
            return;
        }
        boolean hasShapes = false;
        for (Object element : getDiagram().getContents()) {
            // Only ActivityNode contents are shapes; a diagram of connectors only is not laid out.
            hasShapes |= element instanceof ActivityNode;
        }
        if (!hasShapes) {
            return;
        }
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(getDiagram(), "Layout", 0));
        edit.begin(0);
        // The layout runs between begin and end, so it is undone as one step.
        getDiagram().layoutShapes(true, LAYOUT_GAP);
        edit.end();
        if (getView() != null) {
            getView().setModified(true);
        }
    }
}
