package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The clear button of a FilterBar: empties the filter text (the field shows its prompt again
 * while it lacks the focus) and gives the target no filter.
 */
class ClearFilterAction implements ActionListener {

    private final FilterBar bar;
    private final FilterTarget target;

    ClearFilterAction(FilterBar bar, FilterTarget target) {
        this.bar = bar;
        this.target = target;
    }

    /**
     * Both the field and the target are emptied, so the text shown and the filter applied stay the
     * same.
     */
    public void actionPerformed(ActionEvent e) {
        bar.setFilterText("");
        target.setFilter("");
    }
}
