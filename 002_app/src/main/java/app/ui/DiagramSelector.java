package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * The diagrams of a project of the given diagram types, in a list to choose one from
 * (component); the first is chosen at the start.
 */
public class DiagramSelector {

    /** The list in its scroll pane, to place in a dialog. */
    public final Component component;

    private final JList list;

    public DiagramSelector(Project2 project, String[] diagramTypes) {
        List types = Arrays.asList(diagramTypes);
        DefaultListModel model = new DefaultListModel();
        // A null project gives an empty list, so nothing is chosen and getSelectedDiagram returns
        // null.
        Diagram2[] diagrams = project == null ? new Diagram2[0] : project.getDiagrams();
        for (int i = 0; i < diagrams.length; i++) {
            // A null diagramTypes throws above. A type listed as null matches diagrams without a
            // type.
            if (types.contains(diagrams[i].getDiagramType())) {
                model.addElement(diagrams[i]);
            }
        }
        list = new JList(model);
        // Single selection, so getSelectedValue is the one diagram chosen.
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.setCellRenderer(new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(JList l, Object value, int index, boolean selected,
                    boolean focused) {
                // The model holds only diagrams, so the cast holds. A null or empty name shows as
                // the translated "Unnamed".
                String name = ((Diagram2) value).getName();
                return super.getListCellRendererComponent(l, name == null || name.length() == 0
                        ? Localizer.getInstance().translate("Unnamed") : name, index, selected, focused);
            }
        });
        // Guarded because an empty list has no first row.
        if (!model.isEmpty()) {
            list.setSelectedIndex(0);
        }
        JScrollPane scrollPane = new JScrollPane(list);
        scrollPane.setPreferredSize(new Dimension(300, 200));
        component = scrollPane;
    }

    /** The diagram chosen; null where none is. */
    public Diagram2 getSelectedDiagram() {
        return (Diagram2) list.getSelectedValue();
    }
}
