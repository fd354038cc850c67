package app.ui;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

/**
 * The in-place editor of a label at one end of an edge on a diagram (MultiplicityEditor): it is
 * opened on the edge, the label and the end (edit), shows the end's text and, when the text is
 * committed (stopEditing), applies it to the model and keeps the label where it stands.
 */
public abstract class AbstractEdgeEditor extends JComponent {

    private static final long serialVersionUID = 1L;

    private final Diagram2 diagram;

    private final EditContext editContext;

    private AssociationEdge edge;

    private LabelFigure label;

    private boolean fromEnd;

    private DiagramPanelBase diagramPane;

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
        restoreLabelPosition(true);
    }

    /** Commits the typed text: the model takes it, and the label's place is stored for the end. */
    public void stopEditing(String text) {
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
