package app.ui;

/** Writes and reads the own part of the XML of freehand shapes (Freehand) (HandlerRegistry.registerDiagramElements). */
public class FreehandHandler extends ElementXmlHandler {
}
