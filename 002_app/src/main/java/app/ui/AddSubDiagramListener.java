package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * The "Existing Business Process Diagram..." item of a sub-process's expand menu
 * (ExpandButtonMouseListener): the user picks one of the diagrams offered, which becomes the
 * element's sub-diagram and opens.
 */
public class AddSubDiagramListener implements ActionListener {

    private final ExpandButtonMouseListener listener;
    private final DiagramRegistry registry;
    private final Diagram2[] diagrams;
    private final ProjectModel project;
    private final ExpandButton button;
    private final ModelElement2 element;

    public AddSubDiagramListener(ExpandButtonMouseListener listener, DiagramRegistry registry, Diagram2[] diagrams,
            ProjectModel project, ExpandButton button, ModelElement2 element) {
        this.listener = listener;
        this.registry = registry;
        this.diagrams = diagrams;
        this.project = project;
        this.button = button;
        this.element = element;
    }

    public void actionPerformed(ActionEvent e) {
        List<Diagram2> offered = registry.getDiagramsOfType(ProcessInfo.DIAGRAM_TYPE);
        // Diagrams already in the array are not offered again.
        offered.removeAll(Arrays.asList(diagrams));
        // With none left, no dialog shows; names[0] below needs at least one entry.
        if (offered.isEmpty()) {
            return;
        }
        String[] names = new String[offered.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = offered.get(i).getName();
        }
        Object picked = JOptionPane.showInputDialog(button, Localizer.getInstance().translate("Diagram:"),
                Localizer.getInstance().translate("Existing Business Process Diagram"), JOptionPane.PLAIN_MESSAGE, null,
                names, names[0]);
        // Cancel gives null and ends the loop. The pick is matched back by name, so with two
        // diagrams of one name the first is used.
        for (int i = 0; picked != null && i < names.length; i++) {
            if (picked.equals(names[i])) {
                use(offered.get(i));
                return;
            }
        }
    }

    /** Makes the diagram the element's sub-diagram and opens it. */
    public void use(Diagram2 diagram) {
        // The diagram is added only where it is not already a sub-diagram, so no duplicate is
        // made; it opens either way.
        if (element.indexOfSubDiagram(diagram) < 0) {
            element.addSubDiagram(diagram);
        }
        ExpandButtonMouseListener.getOwner(listener).openSubDiagram();
    }
}
