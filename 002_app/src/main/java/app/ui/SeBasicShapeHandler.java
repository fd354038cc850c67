package app.ui;

/** Writes and reads the own part of the XML of the basic shapes of the shape editor (SERoundedRectangle, SEText, SEDiamond, SEEllipse, ...) (HandlerRegistry.registerDiagramElements). */
public class SeBasicShapeHandler extends ElementXmlHandler {
}
