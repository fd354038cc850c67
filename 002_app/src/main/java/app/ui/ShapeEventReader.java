package app.ui;

/**
 * This class reads the shape properties, including event trigger and result.
 */
public class ShapeEventReader extends ShapeReader
{
  /**
   * Override the readProperties to add the EventTrigger and EventResult
   * properties to the diagram element.
   * 
   * @see app.ui.ShapeReader#readProperties(app.ui.DiagramElement, app.ui.XmlElement, app.ui.DiagramElement)
   */
  protected void readProperties(DiagramElement element, XmlElement source, DiagramElement parent)
  {
    super.readProperties(element, source, parent);

    // Each Prop child is examined in turn for an EventTrigger or EventResult.
    XmlElement propElement;

    for (int i = 0; null != (propElement = source.getChild("Prop", i)); i++)
    {
      String nameU = propElement.getAttribute("NameU");
      XmlElement valueElement = propElement.getChild("Value", 0);

      if (null != valueElement)
      {
        String value = XmlHelper.getText(valueElement);
        // A Prop with no text sets no property. A NameU other than the two known names is also
        // ignored.
        if (null != value)
        {
          if ("EventTrigger".equals(nameU))
          {
            element.setProperty("EventTrigger", value);
          }
          else if ("EventResult".equals(nameU))
          {
            element.setProperty("EventResult", value);
          }
        }
      }
    }
  }
}
