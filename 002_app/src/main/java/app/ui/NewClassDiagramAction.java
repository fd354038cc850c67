package app.ui;

/**
 * File › New Diagram › Class Diagram.
 */
public class NewClassDiagramAction extends DiagramTypeAction {

    public NewClassDiagramAction() {
        super("ClassDiagram", ProductFeatures.CLASS_DIAGRAM, "New Class Diagram", 'C', "icons/sdejd/diagram/new/classDiagram.gif");
    }
}
