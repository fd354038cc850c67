package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Gives the target the bar's filter text on each change of the bar's search field (the prompt
 * shown in an empty field counts as no filter).
 */
class FilterDocumentListener implements DocumentListener {

    private final FilterBar bar;
    private final FilterTarget target;

    FilterDocumentListener(FilterBar bar, FilterTarget target) {
        this.bar = bar;
        this.target = target;
        // Serves either a bar or the id dialog. With the bar constructor, dialog stays null.
        this.dialog = null;
    }

    /** The id dialog's filter field: its table shows the rows that hold the text. */
    FilterDocumentListener(UniqueIdDialog dialog) {
        this.bar = null;
        this.target = null;
        this.dialog = dialog;
    }

    private final UniqueIdDialog dialog;

    public void insertUpdate(DocumentEvent e) {
        changed();
    }

    public void removeUpdate(DocumentEvent e) {
        changed();
    }

    public void changedUpdate(DocumentEvent e) {
        changed();
    }

    private void changed() {
        if (dialog != null) {
            // The table model may not exist yet while the dialog is built. Changes before then are
            // dropped.
            if (dialog.idTableModel != null) {
                dialog.idTableModel.setFilter(dialog.filterField.getText());
            }
            return;
        }
        // The field is made before the bar has it: a change while the field is made is not passed on.
        if (bar.searchField != null) {
            // getFilterText rather than the field's text, so the prompt counts as an empty filter.
            target.setFilter(bar.getFilterText());
        }
    }
}
