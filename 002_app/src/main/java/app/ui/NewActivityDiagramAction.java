package app.ui;

/**
 * File › New Diagram › Activity Diagram.
 */
public class NewActivityDiagramAction extends DiagramTypeAction {

    public NewActivityDiagramAction() {
        super("ActivityDiagram", ProductFeatures.ACTIVITY_DIAGRAM, "New Activity Diagram", 'A', "icons/sdejd/diagram/new/activityDiagram.gif");
    }
}
