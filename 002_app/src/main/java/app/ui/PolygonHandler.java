package app.ui;

/** Writes and reads the own part of the XML of polygons (Polygon) (HandlerRegistry.registerDiagramElements). */
public class PolygonHandler extends ElementXmlHandler {
}
