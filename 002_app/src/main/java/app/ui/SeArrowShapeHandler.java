package app.ui;

/** Writes and reads the own part of the XML of the arrow and rectangle shapes of the shape editor (SERoundRectangleShape, SESpiralShape, SERectangleShape, SESingleArrowShape, SEDoubleArrowShape) (HandlerRegistry.registerDiagramElements). */
public class SeArrowShapeHandler extends ElementXmlHandler {
}
