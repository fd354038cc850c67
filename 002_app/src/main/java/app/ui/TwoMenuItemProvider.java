/*
 * Supplies two fixed menu items for a diagram editor. It returns null when the current diagram has
 * a selected element and its model is locked.
 */
package app.ui;

import javax.swing.JMenuItem;

class TwoMenuItemProvider implements MenuItemProvider{
    @Override
    public java.util.List getMenuItems() {
        final DiagramShape2 diagram = DiagramMenuSupport.getEditor(owner).getDiagram(); 
        // The lock is checked only when something is selected. With no diagram or an empty
        // selection, both items are returned.
        if (diagram != null && diagram.getSelection().size( ) >=1 ) {
            if (diagram.getModel().isLocked() ) {return null;}
        }
        // A new list is built on each call, so a caller can change it without affecting later
        // calls.
        java.util.List<JMenuItem> list = new java.util.ArrayList<JMenuItem>();
        list.add(this.first);
        list.add(this.second);
        return list;
    }
    
    private final JMenuItem first;
    private final JMenuItem second;
    
    private final DiagramMenuSupport owner;
    
    TwoMenuItemProvider(final DiagramMenuSupport owner, final JMenuItem first, final JMenuItem second) {
        this.owner=owner;
        this.first = first;
        this.second = second;
    }
}
