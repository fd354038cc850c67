package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenuItem;

/** The "Create ..." items of a SubDiagramCellEditor's menu: each makes a new sub-diagram of its type. */
class CreateDiagramMenuListener implements ActionListener {

    final SubDiagramCellEditor owner;
    private final Map<Object, String> types = new HashMap<Object, String>();

    CreateDiagramMenuListener(SubDiagramCellEditor owner) {
        this.owner = owner;
    }

    void register(JMenuItem item, String diagramType) {
        // An item registered twice keeps its last type, and this listener is added to it twice.
        types.put(item, diagramType);
        item.addActionListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        String type = types.get(e.getSource());
        // Events from items not registered here are ignored.
        if (type != null) {
            owner.addExistingDiagram(type);
        }
    }
}
