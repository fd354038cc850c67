package app.ui;

/**
 * The steps a tool makes on a diagram (Presentation.getCommandStack): a figure added is one undo
 * step, committed as it is recorded; the figure is then selected and the diagram marked changed.
 */
public class CommandHistory {
    private final Diagram2 diagram;

    public CommandHistory(Diagram2 diagram) {
        this.diagram = diagram;
    }

    /** Records the figure's creation as an undo step. */
    public void add(SelectableFigure figure) {
        DiagramElement element = figure.getDiagramElement();
        // The edit carries both the diagram element and its model element, and is named "Create "
        // followed by the element type's label.
        ChangeRecorder.current().record(new CreateElementEdit(element, element.getModelElement(),
                "Create " + TypeLabels.getInstance().getLabel(element.getElementType())));
    }

    /** Ends the step; each add is recorded whole, so there is nothing left to end. */
    public void commit() {
    }

    public void select(SelectableFigure figure) {
        diagram.selectElement(figure, null);
    }

    public void setChanged(boolean changed) {
        // Marks the whole diagram as changed or unchanged, not only this figure.
        diagram.setModified(changed);
    }
}
