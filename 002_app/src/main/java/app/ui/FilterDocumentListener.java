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
    }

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
        // The field is made before the bar has it: a change while the field is made is not passed on.
        if (bar.searchField != null) {
            target.setFilter(bar.getFilterText());
        }
    }
}
