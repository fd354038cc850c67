/*
 * Forwards each tooltip request to DiagramView2.getRowToolTip, passing the mouse event unchanged.
 */
package app.ui;

import java.awt.event.MouseEvent;

class RowToolTipProvider implements ToolTipProvider {
    final DiagramView2 view;

    RowToolTipProvider(DiagramView2 diagramView) {
        this.view = diagramView;
    }

    public String getToolTip(MouseEvent me) {
        return this.view.getRowToolTip(me);
    }
}
