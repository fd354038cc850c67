/*
 * Forwards each tooltip request to DiagramView2.getCellToolTip, so a table can show the text the
 * view computes for the cell under the mouse.
 */
package app.ui;

import java.awt.event.MouseEvent;

class CellToolTipProvider implements ToolTipProvider {
    final DiagramView2 view;

    CellToolTipProvider(DiagramView2 diagramView) {
        this.view = diagramView;
    }

    public String getToolTip(MouseEvent me) {
        return this.view.getCellToolTip(me);
    }
}
