package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * Adds existing elements of a Zachman cell tab's kind to its working cell: the project's elements
 * of that kind that the cell does not list yet, chosen in a list.
 */
public class CreateCellModelAction implements ActionListener {

    private final AbstractZachmanCellView view;

    public CreateCellModelAction(AbstractZachmanCellView view) {
        this.view = view;
    }

    public void actionPerformed(ActionEvent e) {
        ZachmanCell cell = view.getCellModel();
        MetaModelElement container = view.findContainer(cell);
        List<ModelElement2> candidates = new ArrayList<ModelElement2>();
        // Candidates are the repository's elements of the tab's kind that the container does not
        // hold. When there is no container yet, all of them are candidates.
        for (Iterator it = cell.getModelRepository().iteratorFor(view.getCellName()); it.hasNext();) {
            ModelElement2 element = (ModelElement2) it.next();
            if (container == null || !container.contains(element)) {
                candidates.add(element);
            }
        }
        JList list = new JList(candidates.toArray());
        list.setCellRenderer(new javax.swing.DefaultListCellRenderer() {
            public java.awt.Component getListCellRendererComponent(JList l, Object value, int index, boolean selected, boolean focus) {
                // Each element is shown by its name rather than by toString.
                return super.getListCellRendererComponent(l, ((ModelElement2) value).getName(), index, selected, focus);
            }
        });
        int answer = JOptionPane.showConfirmDialog(view, new JScrollPane(list), view.getTitle(), JOptionPane.OK_CANCEL_OPTION,
            JOptionPane.PLAIN_MESSAGE);
        if (answer == JOptionPane.OK_OPTION) {
            // OK with nothing selected still makes a container for a cell that has none, and still
            // refreshes.
            addAll(list.getSelectedValuesList());
        }
    }

    /** Adds the elements to the working cell's container, made where the cell has none. */
    void addAll(List chosen) {
        ZachmanCell cell = view.getCellModel();
        // The container is looked up again at add time rather than reused from the listing.
        MetaModelElement container = view.findContainer(cell);
        if (container == null) {
            container = view.createContainer();
            view.attachContainer(cell, container);
        }
        for (Object element : chosen) {
            // Chosen elements are added as they are; elements the container already held were
            // filtered out only when the list was built.
            container.add((ModelElement2) element);
        }
        view.getCellPanel().refresh();
    }
}
