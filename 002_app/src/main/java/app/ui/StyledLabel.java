package app.ui;

import javax.swing.JLabel;

/**
 * A label of a renderer whose font, colours, border, text and icon the renderer sets for each
 * cell (ProjectTreeCellRenderer).
 */
public class StyledLabel extends JLabel {

    /**
     * JLabel is Serializable; the fixed id keeps its serialized form stable.
     */
    private static final long serialVersionUID = 1L;
}
