package app.ui;

/** Writes and reads the own part of the XML of the links of an interaction's lifelines (InteractionLifeLineLink) (HandlerRegistry.registerDiagramElements). */
public class InteractionLifeLineLinkHandler extends ElementXmlHandler {
}
