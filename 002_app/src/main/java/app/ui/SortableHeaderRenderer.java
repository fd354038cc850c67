/*
 * Renders table header cells as buttons that show the header text, with an arrow on the column the
 * table model reports as sorted. Three prebuilt buttons (plain, ascending, descending) are reused
 * for every cell, so each call restyles the button it returns. Under Nimbus the header's own
 * renderer is called for each cell, and its component, border and sizes are passed to the button;
 * elsewhere the button draws alone. The table's model must be a SortableTableModel.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public class SortableHeaderRenderer
   implements TableCellRenderer
{
    /**
     * Direction codes passed to the arrow icons.
     */
    public static final int ASCENDING = 0;
    public static final int DESCENDING = 1;
    public static final int TEXT_LEFT = SwingConstants.LEFT;

	/**
	 * Static, so it is shared by all renderers; it is read only while the buttons are built, so it
	 * must be set before a renderer is constructed.
	 */
	private static boolean contentAreaFilled;

	public static void setContentAreaFilled(boolean state) {
		contentAreaFilled = state;
	}

	public static boolean getContentAreaFilled() {
		return contentAreaFilled;
	}

    /**
     * Model column drawn pressed and armed; the start value of -1 matches no column. It is
     * separate from the model's sorted column, which picks the arrow.
     */
    protected int sortedColumn = -1;
    HeaderButton defaultButton;
    HeaderButton ascendingButton;
    HeaderButton descendingButton;

    private final TableCellRenderer defaultRenderer;

    public SortableHeaderRenderer() {
        this(null);
    }

	/**
	 * Matches on the class name, so any look and feel whose class name contains NimbusLookAndFeel
	 * counts as Nimbus.
	 */
	public static boolean isNotNimbusLookAndFeel()
	{
		return UIManager.getLookAndFeel().getClass().getName().indexOf("NimbusLookAndFeel") < 0;
	}

    /**
     * The table header's own renderer is only reused under the Nimbus look and feel.
     */
    public SortableHeaderRenderer (JTable renderingTable) {
		// Even under Nimbus, a null table or a table without a header leaves defaultRenderer null,
		// and the plain arrow icons are used.
		if (!isNotNimbusLookAndFeel())
		{
			if (renderingTable != null)
			{
				JTableHeader header = renderingTable.getTableHeader();
				if (header != null)
				{
					defaultRenderer = header.getDefaultRenderer();
				}
				else
				{
					defaultRenderer = null;
				}
			}
			else
			{
				defaultRenderer = null;
			}
		}
		else
		{
			defaultRenderer = null;
		}
        sortedColumn = -1;
		defaultButton = new HeaderButton(this, null);
		defaultButton.setMargin(new Insets(0,0,0,0));
		defaultButton.setHorizontalAlignment(SwingConstants.LEADING);
		defaultButton.setContentAreaFilled(getContentAreaFilled());

		ascendingButton = new HeaderButton(this, null);
		ascendingButton.setMargin(new Insets(0,0,0,0));
		ascendingButton.setHorizontalAlignment(SwingConstants.LEADING);
        ascendingButton.setHorizontalTextPosition(TEXT_LEFT);
        // With a delegate renderer the SortArrowIcon is used; otherwise ArrowIcon, built in
        // separate normal and pressed forms.
        if (defaultRenderer != null) {
            ascendingButton.setIcon(new SortArrowIcon(ASCENDING));
            ascendingButton.setPressedIcon(new SortArrowIcon(ASCENDING));
        } else {
            ascendingButton.setIcon(new ArrowIcon(ASCENDING, false, false));
            ascendingButton.setPressedIcon(new ArrowIcon(ASCENDING, false, true));
        }
		ascendingButton.setContentAreaFilled(getContentAreaFilled());

		descendingButton = new HeaderButton(this, null);
		descendingButton.setMargin(new Insets(0,0,0,0));
		descendingButton.setHorizontalAlignment(SwingConstants.LEADING);
        descendingButton.setHorizontalTextPosition(TEXT_LEFT);
        if (defaultRenderer != null) {
            descendingButton.setIcon(new SortArrowIcon(DESCENDING));
            descendingButton.setPressedIcon(new SortArrowIcon(DESCENDING));
        } else {
            descendingButton.setIcon(new ArrowIcon(DESCENDING, false, false));
            descendingButton.setPressedIcon(new ArrowIcon(DESCENDING, false, true));
        }
		descendingButton.setContentAreaFilled(getContentAreaFilled());

		// All three buttons share the look and feel's header cell border; if that is null, a
		// Nimbus delegate's border is taken at render time.
		Border b = UIManager.getBorder("TableHeader.cellBorder");
		defaultButton.setBorder(b);
		ascendingButton.setBorder(b);
		descendingButton.setBorder(b);
	}

	public Component getTableCellRendererComponent(
		JTable renderingTable,
		Object value,
		boolean isSelected,
		boolean hasFocus,
		int row,
		int column)
	{
		// Starts with the plain button and switches to an arrow button only when the model's
		// sorted column equals this cell's model column.
		HeaderButton renderButton = defaultButton;
        // The view index is converted to a model index, so the arrow stays with its data column
        // after columns are reordered.
        int modelColumn = renderingTable.convertColumnIndexToModel(column);
		if (renderingTable != null) {
			SortableTableModel tableModel =
				(SortableTableModel) renderingTable.getModel();
			// E.g. if the model is sorted on column 2 in ascending order, the cell whose view
			// column maps to model column 2 gets the ascending button.
			if (tableModel.getSortedColumn() == modelColumn) {
				if (isAscending(tableModel)) {
					renderButton = ascendingButton;
				} else {
					renderButton = descendingButton;
				}
			}
		}

		// Colors and font are copied from the header on every call because the same buttons serve
		// every cell.
		final JTableHeader uiHeader = renderingTable.getTableHeader();
		if (uiHeader != null) {
			renderButton.setForeground(uiHeader.getForeground());
			renderButton.setBackground(uiHeader.getBackground());
			renderButton.setFont(uiHeader.getFont());
		}

		// A null header value renders as empty text.
		renderButton.setText(value == null ? "" : value.toString());
        // Pressed and armed follow setSortedColumn, not the model; both are set on every call
        // because the button is reused.
        boolean isSorted = modelColumn == sortedColumn;
		renderButton.getModel().setPressed(isSorted);
		renderButton.getModel().setArmed(isSorted);

        // The delegate is given empty text; its component goes to the button, which shows the
        // header text itself.
        if (defaultRenderer != null) {
            Component c = defaultRenderer.getTableCellRendererComponent(
                renderingTable,
                "",
                isSelected,
                hasFocus,
                row,
                column);

            renderButton.setRendererComponent(c);

            if (c instanceof JComponent) {
                JComponent jc = (JComponent) c;

                // The delegate's border is used only when the button has none, that is, when the
                // UIManager border was null.
                if (renderButton.getBorder() == null) {
                    renderButton.setBorder(jc.getBorder());
                }

                // Size only grows: each dimension becomes the larger of the two, e.g. delegate
                // 80x24 and button 60x20 give 80x24. A null size counts as 0x0.
                Dimension a = jc.getSize();
                Dimension b = renderButton.getSize();

                if (a == null) {
                    a = new Dimension(0, 0);
                }

                if (b == null) {
                    b = new Dimension(0, 0);
                }

                if ((a.width > b.width) || (a.height > b.height)) {
                    renderButton.setSize(
                        new Dimension(
                            Math.max(a.width, b.width),
                            Math.max(a.height, b.height)));
                }

                // The same growth rule applies to the preferred size, so the button asks for at
                // least the space the delegate needs.
                a = jc.getPreferredSize();
                b = renderButton.getPreferredSize();

                if (a == null) {
                    a = new Dimension(0, 0);
                }

                if (b == null) {
                    b = new Dimension(0, 0);
                }

                if ((a.width > b.width) || (a.height > b.height)) {
                    renderButton.setPreferredSize(
                        new Dimension(
                            Math.max(a.width, b.width),
                            Math.max(a.height, b.height)));
                }
            }
        }

		return renderButton;
	}

    /**
     * Overridable hook; by default it asks the model for its sort direction.
     */
    protected boolean isAscending(SortableTableModel tableModel) {
        return tableModel.isAscending();
    }

	/**
	 * Only stores the column; nothing is repainted here.
	 */
	public void setSortedColumn(int column) {
		sortedColumn = column;
	}

	/**
	 * Applied to all three buttons so the text keeps its alignment whether or not its column is
	 * sorted.
	 */
	public void setAlignment(int alignment) {
		ascendingButton.setHorizontalAlignment(alignment);
		descendingButton.setHorizontalAlignment(alignment);
		defaultButton.setHorizontalAlignment(alignment);
	}
}
