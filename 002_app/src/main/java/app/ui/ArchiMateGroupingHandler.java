package app.ui;

/** Writes and reads the own part of the XML of ArchiMate groupings (ArchiMateGrouping) (HandlerRegistry.registerDiagramElements). */
public class ArchiMateGroupingHandler extends ElementXmlHandler {
}
