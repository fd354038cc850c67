package app.ui;

import java.awt.BorderLayout;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A panel to choose items from a ChooserModel: a filter field above the list of the items that
 * match it.
 */
public class ChooserPanel extends JPanel {

    protected final ChooserModel model;

    private final JTextField filterField = new JTextField();

    private final JList list;

    public ChooserPanel(ChooserModel model) {
        super(new BorderLayout(0, 4));
        this.model = model;
        list = new JList(model);
        filterField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                filterChanged();
            }

            public void removeUpdate(DocumentEvent e) {
                filterChanged();
            }

            public void changedUpdate(DocumentEvent e) {
                filterChanged();
            }
        });
        add(filterField, BorderLayout.NORTH);
        add(new JScrollPane(list), BorderLayout.CENTER);
    }

    private void filterChanged() {
        model.setFilter(filterField.getText());
    }

    public ChooserModel getModel() {
        return model;
    }

    public JTextField getFilterField() {
        return filterField;
    }

    /** The items chosen in the list, in list order. */
    public Object[] getSelectedValues() {
        return list.getSelectedValuesList().toArray();
    }
}
