/*
 * Adds the column sort type and the column stereotype visibility to the XML element that the base
 * serializer builds for a diagram element. Subclasses choose the tag name.
 */
package app.ui;

import java.util.Collection;

public abstract class ColumnStyleSerializer extends ElementSerializer {
  protected ColumnStyleSerializer(String tagName) {
    super(tagName);
  }

  @Override
  protected XmlElement fillElement(XmlElement parent, DiagramElement element, Collection context) {
    XmlElement result = super.fillElement(parent, element, context);
    // The element must be a ColumnElement, or this cast throws ClassCastException.
    ColumnElement diagramElement = (ColumnElement) element;
    result.setAttribute("columnSortType", diagramElement.getColumnSortType());
    result.setAttribute("showColumnStereotypes", diagramElement.getShowColumnStereotypes());
    return result;
  }
}
