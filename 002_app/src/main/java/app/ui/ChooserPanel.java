package app.ui;

import java.awt.BorderLayout;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A panel to choose items from a ChooserModel: a filter field (with Clear, which empties it) above
 * the list of the items that match it.
 */
public class ChooserPanel extends JPanel {

    protected final ChooserModel model;

    /** The filter field; package-visible for its Clear button (ClearTextListener). */
    final JTextField textField = new JTextField();

    private final JList list;

    public ChooserPanel(ChooserModel model) {
        super(new BorderLayout(0, 4));
        this.model = model;
        list = new JList(model);
        // All three document events refilter, so typing, deleting and Clear each update the list
        // at once.
        textField.getDocument().addDocumentListener(new DocumentListener() {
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
        // the filter field with its Clear button, which empties it and so lists every item again
        JPanel filter = new JPanel(new BorderLayout(4, 0));
        filter.add(textField, BorderLayout.CENTER);
        javax.swing.JButton clear = new javax.swing.JButton(Localizer.getInstance().translate("Clear"));
        // Clear empties textField, whose document events then list every item again.
        clear.addActionListener(new ClearTextListener(new ClearActionOwner(this)));
        filter.add(clear, BorderLayout.EAST);
        add(filter, BorderLayout.NORTH);
        add(new JScrollPane(list), BorderLayout.CENTER);
    }

    private void filterChanged() {
        // Each change removes and re-adds every row of the model, so the list's selection does not
        // survive a filter change.
        model.setFilter(textField.getText());
    }

    public ChooserModel getModel() {
        return model;
    }

    public JTextField getFilterField() {
        return textField;
    }

    /** The items chosen in the list, in list order. */
    public Object[] getSelectedValues() {
        // Only items shown under the current filter can be among them.
        return list.getSelectedValuesList().toArray();
    }
}
