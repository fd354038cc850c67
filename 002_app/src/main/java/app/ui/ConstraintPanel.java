package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The constraints of an element in a list: Delete takes the selected ones out of the list, and
 * applyDeletes deletes them from the model repository.
 */
public class ConstraintPanel extends JPanel {

    final List constraints = new ArrayList();
    final JList constraintList;
    ArrayList deletedConstraints;

    public ConstraintPanel(ModelElement2[] constraintElements) {
        super(new BorderLayout());
        for (int i = 0; i < constraintElements.length; i++) {
            String name = constraintElements[i].getName();
            constraints.add(new ConstraintListItem(constraintElements[i], name == null ? "" : name));
        }
        constraintList = new JList(new ConstraintListModel(constraints));
        JButton delete = new JButton(Localizer.getInstance().getText("Delete"));
        delete.addActionListener(new DeleteConstraintListener(this));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(delete);
        add(new JScrollPane(constraintList), BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
    }

    /** The constraints the list shows now. */
    public ModelElement2[] getConstraints() {
        ModelElement2[] elements = new ModelElement2[constraints.size()];
        for (int i = 0; i < elements.length; i++) {
            elements[i] = ((ConstraintListItem) constraints.get(i)).getElement();
        }
        return elements;
    }

    /** Deletes the constraints taken out of the list from the model repository; the count deleted. */
    public int applyDeletes() {
        if (deletedConstraints == null) {
            return 0;
        }
        int count = 0;
        for (Iterator i = deletedConstraints.iterator(); i.hasNext();) {
            ModelElement2 constraint = (ModelElement2) i.next();
            if (!constraint.isDeleted()) {
                constraint.delete(new DeleteOptions());
                count++;
            }
        }
        deletedConstraints = null;
        return count;
    }
}
