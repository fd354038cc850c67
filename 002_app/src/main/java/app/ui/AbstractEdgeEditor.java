package app.ui;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

/**
 * The in-place editor of a label at one end of an edge on a diagram (MultiplicityEditor): it is
 * opened on the edge, the label and the end (edit), shows the end's text and, when the text is
 * committed (stopEditing), applies it to the model and keeps the label where it stands. The same
 * text is edited in a table's cell too (a tagged value's multiplicity column, TaggedValuePanel),
 * with a text field.
 */
public abstract class AbstractEdgeEditor extends JComponent implements javax.swing.table.TableCellEditor {

    private static final long serialVersionUID = 1L;

    private final Diagram2 diagram;

    private final EditContext editContext;

    private AssociationEdge edge;

    private LabelFigure label;

    private boolean fromEnd;

    private DiagramPanelBase diagramPane;

    /**
     * Starts true; setEditable is the only place that changes it.
     */
    private boolean editable = true;

    public AbstractEdgeEditor(Diagram2 diagram, EditContext editContext) {
        this.diagram = diagram;
        this.editContext = editContext;
    }

    /**
     * Opens the editor on the label of the edge's from or to end, drawn in the pane: the label
     * goes back to the place stored for the end, and the editor starts from the end's text.
     */
    public void edit(AssociationEdge edge, LabelFigure label, boolean fromEnd, DiagramPanelBase diagramPane) {
        this.edge = edge;
        this.label = label;
        this.fromEnd = fromEnd;
        this.diagramPane = diagramPane;
        // Runs after the fields are set, so a subclass's restoreLabelPosition can read the edge,
        // label and end through the getters.
        restoreLabelPosition(true);
    }

    /** Commits the typed text: the model takes it, and the label's place is stored for the end. */
    public void stopEditing(String text) {
        // The model takes the text before the label's place is stored, so a subclass that stores
        // the place sees the model already changed.
        applyEdit(text, true);
        saveLabelPosition();
    }

    /** The label's place is kept by the subclass, under the end it edits. */
    public void saveLabelPosition() {
    }

    /** Puts the label back where the subclass stored it; nothing more to do here. */
    protected void restoreLabelPosition(boolean createFlagDefault) {
    }

    /** Takes the text as the edited end's name (setName); a subclass may reject it first. */
    protected void applyEdit(String newName, boolean finalChange) {
        setName(newName);
    }

    // ---- as a table's cell editor ----

    private javax.swing.DefaultCellEditor cellEditor;

    /**
     * Made on first use and kept, so every table call below goes to the same DefaultCellEditor and
     * its JTextField, and listeners added to it stay with it.
     */
    private javax.swing.DefaultCellEditor cellEditor() {
        if (cellEditor == null) {
            cellEditor = new javax.swing.DefaultCellEditor(new javax.swing.JTextField());
        }
        return cellEditor;
    }

    public java.awt.Component getTableCellEditorComponent(javax.swing.JTable table, Object value, boolean isSelected, int row,
            int column) {
        // The cell's value is shown in that one text field, whichever row or column is edited.
        return cellEditor().getTableCellEditorComponent(table, value, isSelected, row, column);
    }

    public Object getCellEditorValue() {
        // The text field's current text, which the table takes on commit.
        return cellEditor().getCellEditorValue();
    }

    public boolean isCellEditable(java.util.EventObject event) {
        // A DefaultCellEditor built on a JTextField needs two mouse clicks before the cell opens;
        // other events open it at once.
        return cellEditor().isCellEditable(event);
    }

    public boolean shouldSelectCell(java.util.EventObject event) {
        return cellEditor().shouldSelectCell(event);
    }

    public boolean stopCellEditing() {
        // Fires editingStopped to the listeners added through addCellEditorListener, since they
        // are kept on the same delegate.
        return cellEditor().stopCellEditing();
    }

    public void cancelCellEditing() {
        cellEditor().cancelCellEditing();
    }

    public void addCellEditorListener(javax.swing.event.CellEditorListener listener) {
        cellEditor().addCellEditorListener(listener);
    }

    public void removeCellEditorListener(javax.swing.event.CellEditorListener listener) {
        cellEditor().removeCellEditorListener(listener);
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    public EditContext getEditContext() {
        return editContext;
    }

    public AssociationEdge getEdge() {
        return edge;
    }

    public LabelFigure getLabel() {
        return label;
    }

    public boolean isFromEnd() {
        return fromEnd;
    }

    public DiagramPanelBase getDiagramPane() {
        return diagramPane;
    }

    /** The object the editor edits: the edge. */
    public Object getModelObject() {
        return edge;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public abstract String getTitle();

    public abstract ModelElement2 getModelElement();

    public abstract JPopupMenu showPopupMenu(int x, int y);
}
