package app.ui;

import java.awt.event.MouseEvent;

/** Gives the tool tip a table shows where the mouse is (ToolTipTable). */
public interface ToolTipProvider {

    /**
     * Called with the table's mouse event, so the tip can differ by cell.
     */
    String getToolTip(MouseEvent event);
}
