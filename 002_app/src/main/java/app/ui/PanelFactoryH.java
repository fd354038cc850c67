package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/** ProjectController.openPanelH's panel: the top-level models of the opened project. */
public class PanelFactoryH {

    public static Component create(Project2 project, ProjectController controller) {
        ModelElement2[] models = project.getRoot().getChildren();
        // A root with no children array gives an empty list rather than an exception.
        String[] names = new String[models == null ? 0 : models.length];
        for (int i = 0; i < names.length; i++) {
            // The names are copied once, so the list does not follow later renames.
            names[i] = models[i].getName();
        }
        JPanel panel = new JPanel(new BorderLayout());
        panel.setName("Models");
        panel.add(new JScrollPane(new JList(names)), BorderLayout.CENTER);
        return panel;
    }
}
