package app.ui;

/** Writes and reads the own part of the XML of the groups of a business process diagram (BPGroup) (HandlerRegistry.registerDiagramElements). */
public class BpGroupHandler extends ElementXmlHandler {
}
