package app.ui;

/**
 * The loader of a "diagram" element of a diagram XML file (DiagramXmlFactory).
 */
class DiagramXmlLoader extends DiagramLoader {
}
