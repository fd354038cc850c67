package app.ui;

/** Writes and reads the own part of the XML of generic connectors (GenericConnector) (HandlerRegistry.registerDiagramElements). */
public class GenericConnectorHandler extends ElementXmlHandler {
}
