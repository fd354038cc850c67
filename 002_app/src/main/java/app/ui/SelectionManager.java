package app.ui;

import peldevel.component.DiagramSelection;
import peldevel.component.SelectedComponent;

/**
 * What the user has selected in the main window: the diagram of the tab shown, and the shapes and
 * connectors selected in it.
 */
public class SelectionManager {

    /**
     * Made once, when the class loads.
     */
    private static final SelectionManager INSTANCE = new SelectionManager();

    private SelectionManager() {
    }

    public static SelectionManager getInstance() {
        return INSTANCE;
    }

    /**
     * True while a diagram is shown.
     */
    public boolean hasSelection() {
        // True even when nothing is selected in the shown diagram.
        return activeView() != null;
    }

    /**
     * The selection in the diagram shown, or null when none is shown.
     */
    public DiagramSelection getSelection() {
        DiagramView view = activeView();
        // Each call makes a new DiagramSelection that holds only the diagram's id.
        return view == null ? null : new DiagramSelection(view.getModel().getId());
    }

    /**
     * The first shape or connector selected in the diagram shown, or null when nothing is.
     */
    public SelectedComponent getFirstSelected() {
        DiagramView view = activeView();
        // With no view shown, the selection counts as empty.
        DiagramElement[] selected = view == null ? new DiagramElement[0] : view.getSelection();
        // Only the first element's id is passed on.
        return selected.length == 0 ? null : new SelectedComponent(selected[0].getId());
    }

    private static DiagramView activeView() {
        ProjectFrame frame = AppContext.getInstance().getMainFrame();
        DiagramEditor editor = frame == null ? null : frame.getActiveEditor();
        // Null when there is no main frame, no active editor, or the editor has no view.
        return editor == null ? null : editor.getView();
    }

    /** The components of the shapes and connectors selected in the diagram shown; none when none is shown. */
    public java.util.List<Element2> getSelected() {
        java.util.List<Element2> selected = new java.util.ArrayList<Element2>();
        DiagramView view = activeView();
        DiagramElement[] elements = view == null ? new DiagramElement[0] : view.getSelection();
        java.awt.Component pane = view == null ? null : view.getDiagramPane();
        // A pane that is not a DiagramPanelBase gives no components, so the list stays empty.
        for (int i = 0; i < elements.length && pane instanceof DiagramPanelBase; i++) {
            Element2 component = ((DiagramPanelBase) pane).getComponent(elements[i]);
            // Elements without a component on the pane are skipped.
            if (component != null) {
                selected.add(component);
            }
        }
        return selected;
    }

    /** Paints the diagram shown again, as the components of its selection moved. */
    public void refresh() {
        DiagramView view = activeView();
        if (view != null && view.getDiagramPane() != null) {
            view.getDiagramPane().repaint();
        }
    }
}
