package app.ui;

import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A view of rows in tables (ToolTipTable, whose tool tips the view gives for the header, the row
 * and the cell under the mouse: HeaderToolTipProvider, RowToolTipProvider, CellToolTipProvider),
 * with the description of the one row selected (SelectionTextUpdater), a button for a pair of
 * rows that is on only while exactly two are selected, lists whose texts are translated
 * (ResolvingListCellRenderer), and options whose change shows it again (ItemStateHandler).
 */
public abstract class DiagramView2 extends JPanel {

    private static final long serialVersionUID = 1L;

    /** The button acting on two rows; on only while exactly two are selected. */
    public final JButton pairSelectionButton = new JButton();

    /**
     * The text of the header's tool tip for the point of the event.
     */
    public abstract String getHeaderToolTip(MouseEvent event);

    /**
     * The text of the row's tool tip for the row under the event's point.
     */
    public abstract String getRowToolTip(MouseEvent event);

    /**
     * The text of the cell's tool tip for the cell under the event's point.
     */
    public abstract String getCellToolTip(MouseEvent event);

    /** Shows the rows as they are now. */
    public abstract void refresh();
}
