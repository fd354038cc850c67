/*
 * Forwards each tooltip request to DiagramView2.getHeaderToolTip, passing the mouse event
 * unchanged.
 */
package app.ui;

import java.awt.event.MouseEvent;

class HeaderToolTipProvider implements ToolTipProvider {
    final DiagramView2 view;

    HeaderToolTipProvider(DiagramView2 diagramView) {
        this.view = diagramView;
    }

    public String getToolTip(MouseEvent me) {
        return this.view.getHeaderToolTip(me);
    }
}
