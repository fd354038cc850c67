package app.ui;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * The errors the process validator found, one a line. A double click on an error shows its
 * process diagram in the main window.
 */
public class ValidationResultPanel extends JPanel {

    private final ProjectModel model;

    private final JList list;

    public ValidationResultPanel(ProjectModel model, ValidationError[] errors) {
        super(new BorderLayout(0, 6));
        this.model = model;
        setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        Localizer localizer = Localizer.getInstance();
        add(new JLabel(localizer.format("{0} error(s) found:", new String[] {String.valueOf(errors.length)})),
                BorderLayout.NORTH);
        list = new JList(errors);
        // Single selection, because a double click opens the diagram of one error.
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The list shows one row per error, at least 4 and at most 12. For example, 2 errors show
        // 4 rows, and 30 show 12 with a scroll bar.
        list.setVisibleRowCount(Math.min(Math.max(errors.length, 4), 12));
        list.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // Only a double click opens the diagram; a single click just selects.
                if (e.getClickCount() == 2) {
                    showSelected();
                }
            }
        });
        add(new JScrollPane(list), BorderLayout.CENTER);
    }

    public ProjectModel getModel() {
        return model;
    }

    public ValidationError[] getErrors() {
        // A new array is filled from the list's model on each call.
        ValidationError[] errors = new ValidationError[list.getModel().getSize()];
        for (int i = 0; i < errors.length; i++) {
            errors[i] = (ValidationError) list.getModel().getElementAt(i);
        }
        return errors;
    }

    /** Shows the process diagram of the chosen error in the main window. */
    void showSelected() {
        ValidationError error = (ValidationError) list.getSelectedValue();
        ProjectFrame frame = ProjectFrame.getInstance();
        // Nothing happens with no selection, for an error without a diagram, or when there is no
        // main window.
        if (error != null && error.getDiagram() != null && frame != null) {
            frame.showDiagram(error.getDiagram());
        }
    }
}
