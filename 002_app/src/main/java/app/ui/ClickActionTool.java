/*
 * Base for tools that act on a click: press, release and drag are final no-ops, and a left click
 * runs performAction before the base click handling.
 */
package app.ui;

import java.awt.Image;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

public abstract class ClickActionTool extends ToolButtonBase
{
    protected final void onMousePressed(MouseEvent e) {}
    
    protected final void onMouseReleased(MouseEvent e) {}
    
    protected final void onMouseDragged(MouseEvent e) {}
    
    /**
     * Other buttons skip the action but still reach the base handler.
     */
    protected final void onMouseClicked(MouseEvent e)
    {
        if (SwingUtilities.isLeftMouseButton(e))
            performAction();
        
        super.onMouseClicked(e);
    }
    
    protected abstract void performAction();
    
    protected ClickActionTool(Diagram2 diagram, Image icon,
        String name)
    {
        super(diagram, 7, icon, name, null, null);
    }
}
