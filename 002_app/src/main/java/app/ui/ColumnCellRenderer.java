/*
 * Renders one table cell as a label whose text, and italic or plain font, come from the column
 * data in the model's state, with a focus border and the table's selection colours. The label
 * field is only assigned in createComponent, so rendering relies on that call having happened
 * first. After setting up the label, the renderer records the row index and returns itself as the
 * component.
 */
package app.ui;

import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

class ColumnCellRenderer extends BaseCellRenderer implements TableCellRenderer {
  private JLabel label;
  private final ColumnModel model;

  private ColumnCellRenderer(ColumnModel model1) {
    // Passes null as the base class's second argument.
    super(model1, null);
    model = model1;
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    if (!hasFocus) {
      setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
    } else {
      setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
    }

    ColumnState state = ColumnModel.stateOf(model);
    ColumnData data = state.getColumnData();
    // Rows that the column data reports as highlighted are drawn in italic, and all other rows in
    // plain style.
    label.setFont(label.getFont().deriveFont(data.isHighlighted(row) ? Font.ITALIC : Font.PLAIN));
    label.setText(data.getLabel(row));

    if (!isSelected) {
      setBackground(table.getBackground());
      label.setForeground(table.getForeground());
    } else {
      setBackground(table.getSelectionBackground());
      label.setForeground(table.getSelectionForeground());
    }

    setIndex(row);
    return this;
  }

  protected Component createComponent() {
    label = new JLabel();
    return label;
  }

  ColumnCellRenderer(ColumnModel model1, RendererContext context) {
    // The context argument is ignored, so both constructors build the same renderer.
    this(model1);
  }
}
