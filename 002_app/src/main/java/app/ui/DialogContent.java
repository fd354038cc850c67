package app.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The content of a dialog (DialogFactory puts it in one). Made for a model element, it shows the
 * element's properties, a label and a value each, as the element's specification does
 * (ElementDialogs); a text value typed there is set on the element.
 */
public class DialogContent extends JPanel {

    private static final long serialVersionUID = 1L;

    private final ModelElement2 model;

    protected DialogContent() {
        // Makes a content with no element: no table is built and getModel gives null.
        this(null);
    }

    public DialogContent(ModelElement2 model) {
        super(new BorderLayout());
        this.model = model;
        if (model != null) {
            // One Rows both fills the grid and answers each row's property, so a row index always
            // maps to the property shown in that row.
            final ElementDialogs.Rows rows = new ElementDialogs.Rows(model);
            JTable table = PropertyTable.createGrid(rows, new java.util.function.IntFunction<ModelProperty>() {
                public ModelProperty apply(int row) {
                    return rows.getProperty(row);
                }
            });
            add(new JScrollPane(table), BorderLayout.CENTER);
        }
    }

    /** The element the content shows; null for a content of no element. */
    public ModelElement2 getModel() {
        return model;
    }

    /**
     * Stays 0 until setMode is called.
     */
    private int mode;

    /** The mode the content is built for (NewCellDiagramPanel: 0 makes a new diagram); set before initialize. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    /** Builds the content for its mode; a content built when made has nothing more to build. */
    public void initialize() {
    }
}
