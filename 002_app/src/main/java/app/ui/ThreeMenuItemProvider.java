/*
 * Supplies the three fixed menu items for a diagram editor's popup. It returns null instead when
 * the editor's diagram has at least one selected element and its model is locked.
 */
package app.ui;

import javax.swing.JMenuItem;

class ThreeMenuItemProvider implements MenuItemProvider{
    @Override
    public java.util.List getMenuItems() {
        final DiagramShape2 diagram = DiagramMenuSupport.getEditor(owner).getDiagram(); 
        // When there is no diagram or the selection is empty, the items are returned even if the
        // model is locked.
        if (diagram != null && diagram.getSelection().size( ) >=1 ) {
            if (diagram.getModel().isLocked() ) {return null;}
        }
        // A new list is built on each call, so a caller can change it without affecting later
        // calls.
        java.util.List<JMenuItem> list = new java.util.ArrayList<JMenuItem>();
        list.add(this.first);
        list.add(this.second);
        list.add(this.third);
        return list;
    }
    
    private final JMenuItem first;
    private final JMenuItem second;
    private final JMenuItem third;
    
    private final DiagramMenuSupport owner;
    
    ThreeMenuItemProvider(final DiagramMenuSupport owner, final JMenuItem first, final JMenuItem second, final JMenuItem third) {
        this.owner=owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
