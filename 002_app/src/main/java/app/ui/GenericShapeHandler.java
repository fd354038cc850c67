package app.ui;

/** Writes and reads the own part of the XML of generic shapes (GenericShape) (HandlerRegistry.registerDiagramElements). */
public class GenericShapeHandler extends ElementXmlHandler {
}
