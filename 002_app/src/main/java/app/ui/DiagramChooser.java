package app.ui;

import javax.swing.JPanel;
import javax.swing.JTree;

/** A panel where the user chooses diagrams (DiagramChooserPanel), as a dialog shows it. */
public abstract class DiagramChooser extends JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * This is null until setTitle is called. The chooser only keeps it; it draws nothing with it
     * itself.
     */
    private String title;

    protected DiagramChooser(java.awt.LayoutManager layout) {
        super(layout);
    }

    public abstract JTree getTree();

    public abstract ChooserTreeModel getTreeModel();

    /** The diagrams chosen; empty where none is. */
    public abstract Diagram2[] getSelectedDiagrams();

    /** The title of the dialog that shows the chooser. */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
