package app.ui;

import javax.swing.DefaultListModel;
import javax.swing.JList;

/** The list below a business rule's parts (BusinessRuleSelectionPanel) that a task adds values to. */
public class PartList extends JList {

    private static final long serialVersionUID = 1L;

    private final DefaultListModel values;

    public PartList() {
        this(new DefaultListModel());
    }

    private PartList(DefaultListModel values) {
        super(values);
        this.values = values;
    }

    /** Adds the value at the end of the list, once. */
    public void add(Object value) {
        // A null value is ignored. A value equal to one already listed is not added again, so each
        // value shows once.
        if (value != null && !values.contains(value)) {
            values.addElement(value);
        }
    }
}
