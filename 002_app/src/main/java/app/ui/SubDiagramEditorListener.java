package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * The buttons and the list of a SubDiagramCellEditor: "..." (or a double click on a diagram)
 * opens the diagram chosen, "+" offers the diagrams to add, "-" takes the diagram chosen out.
 */
class SubDiagramEditorListener extends MouseAdapter implements ActionListener {

    final SubDiagramCellEditor owner;

    SubDiagramEditorListener(SubDiagramCellEditor owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        // Sources are compared by identity with the owner's buttons; an event from anything else
        // does nothing.
        if (source == owner.browseButton) {
            owner.stopEditingIfUnused();
        } else if (source == owner.addButton) {
            owner.showCreateMenu();
        } else if (source == owner.removeButton) {
            owner.removeSelectedSubDiagram();
        }
    }

    public void mouseClicked(MouseEvent e) {
        // Any double click on the list counts, and a single click does nothing;
        // stopEditingIfUnused decides what follows.
        if (e.getClickCount() == 2) {
            owner.stopEditingIfUnused();
        }
    }
}
