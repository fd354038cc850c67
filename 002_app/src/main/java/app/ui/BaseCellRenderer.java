package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

/**
 * A cell renderer of a column (ColumnCellRenderer): a panel that holds the component its subclass
 * makes (createComponent, called while the renderer is made) and the row it renders now.
 */
public abstract class BaseCellRenderer extends JPanel {

    private static final long serialVersionUID = 1L;

    private int index = -1;

    protected BaseCellRenderer(ColumnModel model, RendererContext context) {
        super(new BorderLayout());
        // Opaque so that the panel paints its own background behind the cell.
        setOpaque(true);
        // createComponent runs in this constructor, before a subclass's fields are set, so it must
        // not rely on them.
        add(createComponent(), BorderLayout.CENTER);
    }

    /** The component that shows a cell's value. */
    protected abstract Component createComponent();

    /** The row rendered now; -1 before the first. */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
