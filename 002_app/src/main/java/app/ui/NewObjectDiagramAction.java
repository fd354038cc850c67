package app.ui;

/**
 * File › New Diagram › Object Diagram.
 */
public class NewObjectDiagramAction extends DiagramTypeAction {

    public NewObjectDiagramAction() {
        // Its mnemonic 'O' is also used by Organization Chart, ORM and Overview.
        super("ObjectDiagram", ProductFeatures.OBJECT_DIAGRAM, "New Object Diagram", 'O', "icons/sdejd/diagram/new/objectDiagram.gif");
    }
}
