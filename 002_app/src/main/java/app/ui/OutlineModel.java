package app.ui;

import javax.swing.JComponent;

/** The sections of an outline as shown, and the selection of its items (OutlineNumbering). */
public interface OutlineModel {

    /**
     * The number of sections that getSection can be asked for.
     */
    int getSectionCount();

    OutlineSection getSection(int index);

    /** Selects the item's component. */
    void select(JComponent item);
}
