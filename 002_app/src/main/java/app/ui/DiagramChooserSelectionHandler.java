package app.ui;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

class DiagramChooserSelectionHandler implements TreeSelectionListener {

    private final DiagramChooserPanel owner;

    DiagramChooserSelectionHandler( DiagramChooserPanel chooser ) {

        this.owner = chooser;
    }

    /**
     * Every selection change refreshes the preview, passing along whatever diagram the tree
     * reports as selected.
     */
    public void valueChanged( TreeSelectionEvent event ) {

        // The diagram is null when a type node or nothing is selected, and the preview is given
        // that null too.
        Diagram2 diagram = DiagramChooserPanel.getDiagramTree( this.owner ).getSelectedDiagram();

        DiagramChooserPanel.getPreview( this.owner ).showDiagram( diagram );
    }
}
