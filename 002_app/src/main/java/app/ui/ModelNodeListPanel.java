package app.ui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A list of model nodes found in the archive (ModelScan), shown as name and id; a double click
 * opens the model by its id; an ActionInfo given adds its button for the selected nodes.
 */
public class ModelNodeListPanel extends JPanel {

    final ProjectController controller;
    final JList list;

    /**
     * Each element of nodes must be a ModelNode, or the cast below throws ClassCastException. Only
     * a RemoveOperandsAction adds a button; any other action, or null, adds none.
     */
    public ModelNodeListPanel(final ProjectController controller, String title, List nodes, final ActionInfo action) {
        super(new BorderLayout());
        this.controller = controller;
        setName(title);
        final DefaultListModel model = new DefaultListModel();
        for (int i = 0; i < nodes.size(); i++) {
            model.addElement(new Item((ModelNode) nodes.get(i)));
        }
        list = new JList(model);
        list.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                Object selected = list.getSelectedValue();
                // The first click of a double click has already selected the item under the
                // pointer, so the selection is the item clicked. With nothing selected a double
                // click does nothing.
                if (e.getClickCount() == 2 && selected != null) {
                    controller.openModel(((Item) selected).node.getId(), true);
                }
            }
        });
        // The count is taken once here; later removals do not change it.
        add(new JLabel(title + " (" + nodes.size() + ")"), BorderLayout.NORTH);
        add(new JScrollPane(list), BorderLayout.CENTER);
        if (action instanceof RemoveOperandsAction) {
            JButton button = new JButton(action.getLabel());
            button.setToolTipText(action.getTooltip());
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    Object[] selected = list.getSelectedValues();
                    for (int i = 0; i < selected.length; i++) {
                        ((RemoveOperandsAction) action).perform(((Item) selected[i]).node);
                    }
                    // Repaints so the items redraw their text after their nodes were acted on. The
                    // items themselves stay in the list.
                    list.repaint();
                }
            });
            add(button, BorderLayout.SOUTH);
        }
    }

    static class Item {
        final ModelNode node;

        Item(ModelNode node) {
            this.node = node;
        }

        public String toString() {
            // A node without a name shows as "NULL (id)".
            return (node.getName() == null ? "NULL" : node.getName()) + " (" + node.getId() + ")";
        }
    }
}
