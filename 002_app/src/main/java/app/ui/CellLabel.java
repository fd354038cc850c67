package app.ui;

import javax.swing.JLabel;

/**
 * A label of a tree row's renderer: the row's icon or its text.
 */
public class CellLabel extends JLabel {
}
