package app.ui;

import javax.swing.JPanel;

/**
 * The panel of a list that a filter narrows (the list dialogs' items, which NameComparator orders
 * by name).
 */
public class FilterListPanel extends JPanel {
}
