/*
 * Project tree node whose name test defers to DiagramChooserPanel.matchesFilter with the owning
 * chooser, so the panel's current filter decides which names match.
 */
package app.ui;

class FilteredNameNode extends ProjectTreeNode {

    private final DiagramChooserPanel owner;

    FilteredNameNode( DiagramChooserPanel chooser, Project2 project, boolean flat ) {

        super( project, flat );
        this.owner = chooser;
    }

    protected boolean matches( String name ) {

        return DiagramChooserPanel.matchesFilter( this.owner, name );
    }
}
