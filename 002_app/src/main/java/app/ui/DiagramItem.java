package app.ui;

/**
 * What a shape's component holds (Element2.getContents): the components of the shapes inside it
 * and the parts of the connectors inside it (EditPart).
 */
public interface DiagramItem {

    /** What shows the item: a shape's component itself; none for a connector's part. */
    default Object getView() {
        // An implementing AWT Component shows itself. Anything else gives null unless it overrides
        // this.
        return this instanceof java.awt.Component ? this : null;
    }
}
