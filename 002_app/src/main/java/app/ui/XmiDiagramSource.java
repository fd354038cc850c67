package app.ui;

/**
 * Gives the diagram records of an XMI tree (XmiModelReader). Named apart from DiagramSource, the
 * clipboard's source of a diagram, which is another thing.
 */
public interface XmiDiagramSource {

    /** The diagram records of the model, or null where there are none. */
    XmlElement[] getDiagrams(XmlElement modelElem, XmlElement diagramsElem);
}
