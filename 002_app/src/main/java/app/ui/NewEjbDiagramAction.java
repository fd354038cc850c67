package app.ui;

/**
 * File › New Diagram › EJB Diagram.
 */
public class NewEjbDiagramAction extends DiagramTypeAction {

    public NewEjbDiagramAction() {
        super("EJBDiagram", ProductFeatures.EJB_DIAGRAM, "New EJB Diagram", 'E', "icons/sdejd/diagram/new/ejbDiagram.gif");
    }
}
