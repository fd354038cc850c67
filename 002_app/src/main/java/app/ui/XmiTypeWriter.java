package app.ui;

/**
 * The writer of one model type into an XMI document (BPEntityXmiWriter,
 * SubProcessReferenceWriter): it writes the element into its owner's XML element and gives the
 * XML element written.
 */
public interface XmiTypeWriter {

    /**
     * The XML element written is returned so that the caller can add to it.
     */
    XmlElement write(ModelElement2 element, XmlElement parent, ExportContext context);
}
