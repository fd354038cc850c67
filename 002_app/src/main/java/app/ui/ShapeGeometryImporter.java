package app.ui;

import java.awt.Rectangle;

/**
 * ShapeGeometryImporter reads shape bounds from the "geometry" attribute of
 * a shape, either in a comma separated form or in a "Left=...;Top=..." form.
 */
public class ShapeGeometryImporter extends ShapeLayoutBase
{
  /** Reads the geometry attribute of the shape, if any, and applies it to
   * the shape's bounds. */
  @Override
  protected void readGeometry( LoadContext context, XmlElement xmlShape, DiagramElement nodeShape, ImportState importState )
  {
    // See if there is a geometry attribute available
    String geometry = xmlShape.getAttribute( "geometry", (String)null);
    if ( geometry != null)
    {
      Rectangle bounds;
      // Any geometry containing "Left" anywhere is read in the anchored form.
      if ( geometry.indexOf( "Left") > -1)
      {
        // Anchored format
        bounds = parseAnchoredGeometry( geometry, nodeShape);
      }
      else
        bounds = parseRelativeGeometry( geometry, nodeShape);

      if ( bounds != null)
      {
        // Lifelines are placed at a fixed Y position.
        if ( nodeShape.getElementType().equals( "InteractionLifeLine"))
        {
          bounds.y = 40;
        }

        nodeShape.setBounds(bounds.x, bounds.y, bounds.width, bounds.height);
      }
    }
  }
  
  /** Parse the geometry from a relative spec */
  private Rectangle parseRelativeGeometry( String geometry, DiagramElement shapes)
  {
    StringBuffer origin = new StringBuffer( geometry);
    // Form "x,y,w,h"; a missing or unparsable part keeps the shape's current value.
    int oldX = DiagramXmlSupport.parseIntOrDefault( DiagramXmlSupport.readUntil( origin, ","), shapes.getX());
    int oldY = DiagramXmlSupport.parseIntOrDefault( DiagramXmlSupport.readUntil( origin, ","), shapes.getY());
    int oldW = DiagramXmlSupport.parseIntOrDefault( DiagramXmlSupport.readUntil( origin, ","), shapes.getWidth());
    int oldH = DiagramXmlSupport.parseIntOrDefault( DiagramXmlSupport.readUntil( origin, ","), shapes.getHeight());
    // Values larger than the current ones are scaled down by three
    if ( oldX > shapes.getX())
      oldX /= 3;
    if ( oldY > shapes.getY())
      oldY /= 3;
    if ( oldW > shapes.getWidth())
      oldW /= 3;
    if ( oldH > shapes.getHeight())
      oldH /= 3;
    return new Rectangle( oldX, oldY, oldW, oldH);
  }

  /** Parse a geometry specification */
  private Rectangle parseAnchoredGeometry( String geometry, DiagramElement shapes)
  {
    int idx;
    idx = indexAfterKey( geometry, "Left=");
    int x = parseCoordinate( geometry, idx, shapes.getX());
    idx = indexAfterKey( geometry, "Top=");
    int y = parseCoordinate( geometry, idx, shapes.getY());
    idx = indexAfterKey( geometry, "Right=");
    // Right and Bottom are absolute edges turned into a size: "Left=10;Top=20;Right=110;Bottom=70"
    // gives 10,20,100,50. A missing Right keeps the current width.
    int r = parseCoordinate( geometry, idx, x + shapes.getWidth()) - x;
    idx = indexAfterKey( geometry, "Bottom=");
    int b = parseCoordinate( geometry, idx, y + shapes.getHeight()) - y;
    return new Rectangle( x, y, r, b);
  }

  /**
   * Returns -1 when the key is absent, which makes parseCoordinate use the default.
   */
  private int indexAfterKey( String str, final String key)
  {
    final int idx = str.indexOf( key);
    if ( idx > -1)
      return idx + key.length();
    return idx;
  }

  private int parseCoordinate( String str, final int idx, final int defaultValue)
  {
    String ss;
    if ( idx > -1)
    {
      // The value runs to the next ';' or to the end of the string.
      int idx2 = str.indexOf( ";", idx);
      if ( idx2 < 0)
        ss = str.substring( idx);
      else
        ss = str.substring( idx, idx2);
      return DiagramXmlSupport.parseIntOrDefault( ss, defaultValue);
    }
    return defaultValue;
  }
  
  @Override
  public void postProcessShape(XmlElement xmlShape, XmlElement xmlParent,
                               DiagramElement nodeShape, ImportState importState, LoadContext loadContext)
  {
    super.postProcessShape(xmlShape, xmlParent, nodeShape, importState, loadContext);
  }
}
