package app.ui;

import java.awt.FlowLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * The filter options above the model element table (ModelElementTablePanel): Filter by name,
 * with the text an element's name must hold. Ticking it enables the text field (updateControls)
 * and filters the table (updateOptions, as typing does); the preview says how many of the
 * elements the table shows (updatePreview). The table's own Enable Filter and Disable Filter
 * tick and untick it.
 */
public class FilterOptionsPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    final ModelElementTablePanel table;

    final JCheckBox filterByName = new JCheckBox(Localizer.getInstance().translate("Filter by name"));

    final JTextField nameText = new JTextField(16);

    final JLabel preview = new JLabel();

    /** True while the options follow a change the table made itself. */
    private boolean syncing;

    public FilterOptionsPanel(ModelElementTablePanel table) {
        super(new FlowLayout(FlowLayout.LEFT));
        this.table = table;
        add(filterByName);
        add(nameText);
        add(preview);
        filterByName.addItemListener(new ItemStateHandler3(this));
        filterByName.addItemListener(new ItemStateHandler2(this));
        filterByName.addItemListener(new ItemStateHandler22(this));
        nameText.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                updateOptions(FilterOptionsPanel.this);
            }

            public void removeUpdate(DocumentEvent e) {
                updateOptions(FilterOptionsPanel.this);
            }

            public void changedUpdate(DocumentEvent e) {
                updateOptions(FilterOptionsPanel.this);
            }
        });
        table.addPropertyChangeListener(ModelElementTablePanel.FILTER_ENABLED_PROPERTY, new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                // Shows the table's filter as it is, without applying it again.
                syncing = true;
                try {
                    nameText.setText(FilterOptionsPanel.this.table.getFilterText());
                    // setText and setSelected fire the document and item listeners. syncing keeps
                    // updateOptions from writing the same state back to the table.
                    filterByName.setSelected(Boolean.TRUE.equals(e.getNewValue()));
                } finally {
                    // In finally, so a failing update cannot leave syncing set and stop all later
                    // edits from filtering.
                    syncing = false;
                }
            }
        });
        // Any change to the result rows recounts the preview.
        ModelElementTablePanel.getResultTable(table).getModel().addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                updatePreview(FilterOptionsPanel.this);
            }
        });
        // Matches the field to the box's starting state: unticked, so the text is disabled.
        updateControls(this);
    }

    /** Filters the table as the options say. */
    public static void updateOptions(FilterOptionsPanel panel) {
        // A change the table made itself is already applied there.
        if (panel.syncing) {
            return;
        }
        // Text first, so when the filter is enabled it already filters by the current text.
        panel.table.setFilterText(panel.nameText.getText());
        ModelElementTablePanel.setFilterEnabled(panel.table, panel.filterByName.isSelected());
    }

    /** The name text can be typed while Filter by name is ticked. */
    public static void updateControls(FilterOptionsPanel panel) {
        panel.nameText.setEnabled(panel.filterByName.isSelected());
    }

    /** How many elements the table shows, and of how many where the filter hides some. */
    public static void updatePreview(FilterOptionsPanel panel) {
        int shown = ModelElementTablePanel.getResultTable(panel.table).getRowCount();
        int all = panel.table.getElementCount();
        // Example: ticked with 3 of 10 rows shown gives "3 of 10 elements shown". Unticked, or
        // with every row shown, it gives "3 elements" or "10 elements".
        panel.preview.setText(panel.filterByName.isSelected() && shown != all
                ? Localizer.getInstance().format("{0} of {1} elements shown", new String[] {String.valueOf(shown), String.valueOf(all)})
                : Localizer.getInstance().format("{0} elements", String.valueOf(shown)));
    }
}
