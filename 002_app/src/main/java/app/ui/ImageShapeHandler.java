package app.ui;

/** Writes and reads the own part of the XML of image shapes (ImageShape) (HandlerRegistry.registerDiagramElements). */
public class ImageShapeHandler extends ElementXmlHandler {
}
