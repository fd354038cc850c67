package app.ui;

/**
 * What a shape's component holds (Element2.getContents): the components of the shapes inside it
 * and the parts of the connectors inside it (EditPart).
 */
public interface DiagramItem {
}
