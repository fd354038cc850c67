package app.ui;

/** Writes and reads the own part of the XML of diagram info shapes (DiagramInfo) (HandlerRegistry.registerDiagramElements). */
public class DiagramInfoHandler extends ElementXmlHandler {
}
