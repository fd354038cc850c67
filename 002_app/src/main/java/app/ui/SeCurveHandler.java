package app.ui;

/** Writes and reads the own part of the XML of the curves of the shape editor (SEBezierSurfaceTextShape, SECurveShape) (HandlerRegistry.registerDiagramElements). */
public class SeCurveHandler extends ElementXmlHandler {
}
