package app.ui;

/** Writes and reads the own part of the XML of interaction occurrences (InteractionOccurrence) (HandlerRegistry.registerDiagramElements). */
public class InteractionOccurrenceHandler extends ElementXmlHandler {
}
