package app.ui;

import java.awt.event.ActionEvent;

import peldevel.component.DiagramSelection;

/**
 * Zoom 100% (Actual): shows the selected diagram at its actual size; on, as Zoom Out, while a
 * project is open and the selected diagram's view can zoom.
 */
public class ZoomAction extends ToolbarAction {

    public ZoomAction() {
        // The null is cast so that the constructor taking an Icon is chosen; the action has no
        // icon.
        super(Localizer.getInstance().translate("Zoom 100% (Actual)"), (javax.swing.Icon) null);
    }

    private static DiagramView selectedView() {
        // Returns no view while no project is open or nothing is selected; the action is then off
        // and does nothing.
        if (!ProjectSession.getInstance().isOpen() || !SelectionManager.getInstance().hasSelection()) {
            return null;
        }
        DiagramSelection selection = SelectionManager.getInstance().getSelection();
        String diagramId = selection == null ? null : selection.getDiagramId();
        return diagramId == null ? null : DiagramViews.findView(diagramId);
    }

    protected boolean computeEnabled() {
        DiagramView view = selectedView();
        return view != null && view.isZoomable();
    }

    protected void performAction(ActionEvent e) {
        DiagramView view = selectedView();
        if (view != null) {
            // A zoom of 1.0 is 100%, the diagram's actual size.
            view.setZoom(1.0);
        }
    }
}
