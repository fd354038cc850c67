package app.ui;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A list of attributes in the order of their names, ignoring case (AttributeNameComparator).
 */
public class AttributeListPanel extends JPanel {

    private final DefaultListModel listModel = new DefaultListModel();

    public AttributeListPanel() {
        super(new BorderLayout());
        add(new JScrollPane(new JList(listModel)), BorderLayout.CENTER);
    }

    /** Shows the attributes, sorted by name. */
    public void setAttributes(Collection attributes) {
        // Sorts a copy, so the caller's collection keeps its order; a null collection throws
        // NullPointerException.
        List sorted = new ArrayList(attributes);
        Collections.sort(sorted, new AttributeNameComparator(this));
        // Cleared first, so an empty collection leaves the list empty.
        listModel.clear();
        for (int i = 0; i < sorted.size(); i++) {
            listModel.addElement(sorted.get(i));
        }
    }
}
