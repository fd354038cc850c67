package app.ui;

/** Writes and reads the own part of the XML of the message flows of a business process diagram (BPMessageFlow) (HandlerRegistry.registerDiagramElements). */
public class BpMessageFlowHandler extends ElementXmlHandler {
}
