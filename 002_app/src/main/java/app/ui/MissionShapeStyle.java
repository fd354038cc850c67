package app.ui;

/**
 * The kind of shape of a mission of a business motivation model: a MissionStereotypeFigure.
 */
public class MissionShapeStyle extends DiagramStyle {

    public MissionShapeStyle(String typeName) {
        super(typeName);
    }

    @Override
    public Element2 createPresentation(Presentation presentation) {
        // The presentation must be a Diagram2; anything else fails the cast with
        // ClassCastException.
        return new MissionStereotypeFigure((Diagram2) presentation, this);
    }
}
