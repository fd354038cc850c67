/*
 * Toolbar action that lowers the zoom of the selected diagram's view by 0.1 each time it runs, for
 * example from 1.0 to 0.9.
 */
package app.ui;

import java.awt.event.ActionEvent;

import peldevel.component.DiagramSelection;

public class ZoomOutAction extends ToolbarAction
{
    public ZoomOutAction()
    {
        super(Localizer.getInstance().getString("Zoom Out"), IconLoader.load("icons/VPUML/toolbar/ZoomOut.png"), true);
    }


    /**
     * All five conditions must hold: an open project, a selection, a diagram id, a view found for
     * that id, and a zoomable view. If any of them fails, the action is disabled.
     */
    protected boolean computeEnabled()
    {
        // Enabled if a diagram is selected and it is zoomable
        if(ProjectSession.getInstance().isOpen() && SelectionManager.getInstance().hasSelection())
        {
            DiagramSelection sel = SelectionManager.getInstance().getSelection();
            if(sel != null)
            {
                String diagramId = sel.getDiagramId();
                if(diagramId != null)
                {
                    DiagramView view = DiagramViews.findView(diagramId);
                    if(view != null)
                        return view.isZoomable();
                }
            }
        }
        return false;
    }


    /**
     * Looks the view up again instead of relying on computeEnabled, and does nothing when any step
     * yields null.
     */
    protected void performAction(ActionEvent e)
    {
        DiagramSelection sel = SelectionManager.getInstance().getSelection();
        if(sel != null)
        {
            String diagramId = sel.getDiagramId();
            if(diagramId != null)
            {
                DiagramView view = DiagramViews.findView(diagramId);
                if(view != null)
                    view.setZoom(view.getZoom() - 0.1);
            }
        }
    }

}
