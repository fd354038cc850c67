package app.ui;

/** Writes and reads the own part of the XML of conditional nodes with regions (ConditionalNodeWithRegions) (HandlerRegistry.registerDiagramElements). */
public class ConditionalNodeWithRegionsHandler extends ElementXmlHandler {
}
