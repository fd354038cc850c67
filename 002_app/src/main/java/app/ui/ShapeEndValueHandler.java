package app.ui;

/**
 * Writes a property of a shape (a ShapeEnd) into a diagram's XML and reads it back: under the
 * property's name (getTagName); afterLoad runs once every element of the diagram is read.
 */
public abstract class ShapeEndValueHandler {

    /** The tag the property is kept under: its name. */
    protected String getTagName(ShapeEnd shapeEnd) {
        return shapeEnd.getName();
    }

    public abstract void save(ShapeEnd shapeEnd, XmlElement xml, IdResolver ref);

    public abstract void load(ShapeEnd shapeEnd, XmlElement xml, ProjectFacade facade, Diagram2 diagram);

    /**
     * Every element of the diagram is read by now, so a value naming another element can be looked
     * up here.
     */
    public abstract void afterLoad(ShapeEnd shapeEnd, XmlElement xml, ProjectFacade facade, Diagram2 diagram);
}
