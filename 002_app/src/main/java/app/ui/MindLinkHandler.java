package app.ui;

/** Writes and reads the own part of the XML of the links of a mind map (MindLink) (HandlerRegistry.registerDiagramElements). */
public class MindLinkHandler extends ElementXmlHandler {
}
