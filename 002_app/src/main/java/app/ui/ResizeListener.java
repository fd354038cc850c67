/*
 * Lays out the owning toolbar section again each time its component is resized.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeListener extends ComponentAdapter {
        
    private final ToolBarSection owner;

    ResizeListener(ToolBarSection owner) {
        super();
        this.owner = owner;
    }

    public void componentResized(ComponentEvent e) { 
        // Called for every resize, so the layout follows the new size.
        owner.relayout();
    }

}
