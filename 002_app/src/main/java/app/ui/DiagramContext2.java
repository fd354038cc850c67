package app.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * What an editor shows of its diagram: the diagram's view (a DiagramPanelBase) in a scroll pane.
 * DiagramFactory.loadDiagram and DiagramEditorBase create it by diagram type, with the diagram,
 * the view settings, the editor's options and whether the diagram may be edited (a diagram of
 * the open project always may).
 */
public class DiagramContext2 extends JPanel {

    private final Diagram2 diagram;
    private final DiagramPanelBase pane;

    public DiagramContext2(Diagram2 diagram, ViewSettings viewSettings, ExpressionContext options, boolean editable) {
        super(new BorderLayout());
        this.diagram = diagram;
        pane = new DiagramPanelBase(diagram);
        pane.setEditable(editable || getProject() != null && getProject() == ProjectSession.getInstance().getProject());
        if (viewSettings != null) {
            pane.setZoom(viewSettings.getZoom());
        }
        add(new JScrollPane(pane), BorderLayout.CENTER);
    }

    /** The view of the diagram. */
    public DiagramView getView() {
        return pane.getDiagramView();
    }

    /** The diagram shown. */
    public Diagram2 getModel() {
        return diagram;
    }

    /** The project the diagram belongs to, or null for a diagram of no project. */
    public Project2 getProject() {
        ModelRepository2 repository = diagram.getModelRepository();
        return repository == null ? null : repository.getProject();
    }
}
