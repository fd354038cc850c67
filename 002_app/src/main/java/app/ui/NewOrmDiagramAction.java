package app.ui;

/**
 * File › New Diagram › ORM Diagram.
 */
public class NewOrmDiagramAction extends DiagramTypeAction {

    public NewOrmDiagramAction() {
        // Diagram type "ORMDiagram"; the mnemonic 'O' is also used by three other actions.
        super("ORMDiagram", ProductFeatures.ORM_DIAGRAM, "New ORM Diagram", 'O', "icons/sdejd/diagram/new/ormDiagram.gif");
    }
}
