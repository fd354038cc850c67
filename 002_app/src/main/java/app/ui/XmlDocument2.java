package app.ui;

/**
 * An XML document under the name some of its users give it: an XmlDocument is one, and a new
 * XmlDocument2 works on an empty XmlDocument of its own.
 */
public class XmlDocument2 {

    private final XmlDocument document;

    public XmlDocument2() {
        // An XmlDocument is its own document; the instanceof check keeps its constructor from
        // making another XmlDocument, which would recurse without end.
        document = this instanceof XmlDocument ? (XmlDocument) this : new XmlDocument();
    }

    /** The root element, or null while the document has none. */
    public XmlElement getRootElement() {
        return document.getRootElement();
    }

    /** The node the root element is added to (XmlDocument.getRoot). */
    public XmlElement getRoot() {
        return document.getRoot();
    }

    /** Writes the document as UTF-8 XML, indented or not; a failure to write is an UncheckedIOException. */
    public void write(java.io.OutputStream out, boolean indent) {
        try {
            // The whole document is built as one string in memory before it is written. The stream
            // is flushed but left open.
            out.write(document.toXmlString(indent).getBytes("UTF-8"));
            out.flush();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Writes the document to the file (write). */
    public void writeFile(java.io.File file, boolean indent) {
        try {
            java.io.OutputStream out = new java.io.FileOutputStream(file);
            try {
                write(out, indent);
            } finally {
                // The file is closed even when writing fails; an IOException from closing also
                // becomes an UncheckedIOException.
                out.close();
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Lets go of the content; the document is empty afterwards. */
    public void close() {
        // Only the content is dropped; no file or stream is involved.
        document.dispose();
    }
}
