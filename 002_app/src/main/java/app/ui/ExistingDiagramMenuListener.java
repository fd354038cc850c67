package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenuItem;

/**
 * The "Existing diagrams" items of a SubDiagramCellEditor's menu: each makes its diagram a
 * sub-diagram of the element being edited.
 */
class ExistingDiagramMenuListener implements ActionListener {

    final SubDiagramCellEditor owner;
    /**
     * Keyed by the menu item, which is the event's source. One listener serves every item
     * registered.
     */
    private final Map<Object, Diagram2> diagrams = new HashMap<Object, Diagram2>();

    ExistingDiagramMenuListener(SubDiagramCellEditor owner) {
        this.owner = owner;
    }

    void register(JMenuItem item, Diagram2 diagram) {
        diagrams.put(item, diagram);
        item.addActionListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        Diagram2 diagram = diagrams.get(e.getSource());
        // An unregistered item, or no element being edited, does nothing. Editing stops only after
        // the diagram is added.
        if (diagram != null && owner.element != null) {
            owner.element.addSubDiagram(diagram);
            owner.stopCellEditing();
        }
    }
}
