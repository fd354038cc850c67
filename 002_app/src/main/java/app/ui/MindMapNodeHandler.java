package app.ui;

/** Writes and reads the own part of the XML of the nodes of a mind map (MindMapNode) (HandlerRegistry.registerDiagramElements). */
public class MindMapNodeHandler extends ElementXmlHandler {
}
