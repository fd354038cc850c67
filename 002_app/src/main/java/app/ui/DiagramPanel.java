package app.ui;

public class DiagramPanel extends DiagramPanelBase {

    public DiagramPanel(Diagram diagram, DiagramManager manager) {
        super(diagram, manager);
    }

    protected void layoutComponents() {
        // The null layout means children keep their own bounds and are not placed by a layout
        // manager.
        setLayout(null);
        LabelFigure labelFigure = getLabelFigure();
        if (labelFigure != null) {
            labelFigure.setPreferredSize(null);
            add(labelFigure);
        }

        // Create and add the layered pane
        layeredPane = new DiagramLayeredPane(diagramModel);
        add(layeredPane);
    }
}
