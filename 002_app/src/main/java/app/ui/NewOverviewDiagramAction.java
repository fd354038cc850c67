package app.ui;

/**
 * File › New Diagram › Overview Diagram.
 */
public class NewOverviewDiagramAction extends DiagramTypeAction {

    public NewOverviewDiagramAction() {
        // Its mnemonic 'O' is also used by Object, Organization Chart and ORM.
        super("OverviewDiagram", ProductFeatures.OVERVIEW_DIAGRAM, "New Overview Diagram", 'O', "icons/sdejd/diagram/new/overviewDiagram.gif");
    }
}
