package app.ui;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * An XML document: a new one is empty and its root element is added to getRoot(); parse and
 * load read one from a file, stream or string, save and write put it out in UTF-8.
 */
public class XmlDocument extends XmlDocument2 {

    private Document document;
    /**
     * Set only when load fails and cleared by the next successful parse; getDocument reads it.
     */
    private boolean unread;
    /**
     * Read at each parse; documents made by the constructor or by dispose are not namespace aware.
     */
    private boolean namespaceAware;

    /** Whether the documents parsed from now on keep their elements' namespaces (off by default). */
    public void setNamespaceAware(boolean value) {
        namespaceAware = value;
    }

    public XmlDocument() {
        // The new DOM document has no root element until createElement(name, true) or
        // getRoot().addChild adds one.
        document = newBuilderFactory().newDocument();
    }

    /** The document of the DOM document (XmlElement.getOwnerDocument). */
    public XmlDocument(Document document) {
        this.document = document;
    }

    /**
     * A new element of the name in this document; made the document's root element when asRoot
     * and the document has none yet, otherwise left detached.
     */
    public XmlElement createElement(String name, boolean asRoot) {
        org.w3c.dom.Element element = document.createElement(name);
        // The DOM allows one root element, so once there is a root a further asRoot element is
        // left detached.
        if (asRoot && document.getDocumentElement() == null) {
            document.appendChild(element);
        }
        return new XmlElement(element);
    }

    private static Builder newBuilderFactory() {
        return new Builder();
    }

    /** The document itself, the node its root element is added to. */
    public XmlElement getRoot() {
        // This wraps the Document node, not the root element: getChild(0) on it gives the root
        // element, and setting attributes on it has no element to work on.
        return new XmlElement(document);
    }

    public XmlElement getOrCreateRoot() {
        return getRoot();
    }

    public XmlElement getDocumentElement() {
        return getRoot();
    }

    /** The root element, or null while the document has none. */
    public XmlElement getRootElement() {
        return document.getDocumentElement() == null ? null : new XmlElement(document.getDocumentElement());
    }

    /** The element at the index among the document's elements: 0 is the root element. */
    public XmlElement getChild(int index) {
        return getRoot().getChild(index);
    }

    /** Reads the document from the stream, replacing this one's content. */
    public XmlDocument parse(InputStream in) throws LoadException {
        try {
            // A builder is made for each parse with the namespace setting of that moment. The
            // document is replaced only when parsing succeeds; a failure leaves the previous
            // content.
            document = (namespaceAware ? new Builder(true) : newBuilderFactory()).parse(in);
            unread = false;
            return this;
        } catch (SAXException e) {
            throw new LoadException("not a well-formed XML document: " + e.getMessage(), e);
        } catch (IOException e) {
            throw new LoadException("cannot read the XML document: " + e.getMessage(), e);
        }
    }

    public XmlDocument parse(File file) throws LoadException {
        try {
            InputStream in = new FileInputStream(file);
            try {
                return parse(in);
            } finally {
                // The stream is closed in finally so the file is released even when parsing fails.
                in.close();
            }
        } catch (IOException e) {
            // Covers opening the file and closing it; a LoadException from parsing passes through
            // unwrapped.
            throw new LoadException("cannot read " + file + ": " + e.getMessage(), e);
        }
    }

    /** Reads the document from the XML text. */
    public XmlDocument parse(String xml) throws LoadException {
        try {
            // UTF-8 support is required of every Java platform, so this catch is not expected to
            // run.
            return parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new LoadException(e.getMessage(), e);
        }
    }

    /**
     * Reads the document from the file and returns the document's node (see getRoot()); one
     * that cannot be read leaves the document empty and getDocument() null.
     */
    public XmlElement load(File file) {
        try {
            parse(file);
        } catch (LoadException e) {
            // A file that cannot be read empties the document and marks it unread, so getDocument
            // gives null until the next successful parse.
            dispose();
            unread = true;
        }
        // The document node comes back even after a failure, so callers always get a node, which
        // then has no root element.
        return getRoot();
    }

    /** This document, or null when the last load could not read its file. */
    public XmlDocument getDocument() {
        return unread ? null : this;
    }

    public XmlDocument read(File file) throws LoadException {
        return parse(file);
    }

    public XmlDocument read(InputStream in) throws LoadException {
        return parse(in);
    }

    /** Writes the document, indented, in UTF-8. */
    public void write(OutputStream out) throws IOException {
        // The stream is left open; the caller closes it.
        transform(new StreamResult(out), true);
    }

    /** Writes the document to the file; false when it cannot be written. */
    public boolean write(File file) {
        try {
            // Any IOException, from opening, writing or closing, gives false; a file may be left
            // partly written.
            OutputStream out = new FileOutputStream(file);
            try {
                write(out);
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean save(File file) {
        return write(file);
    }

    public boolean writeTo(File file) {
        return write(file);
    }

    /** The document as XML text, indented or not. */
    public String toXmlString(boolean indent) {
        StringWriter out = new StringWriter();
        try {
            // A StringWriter does not fail itself, so an IOException here is a wrapped
            // TransformerException and is rethrown unchecked.
            transform(new StreamResult(out), indent);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }

    /** The document as XML text, not indented. */
    public String toXmlString() {
        return toXmlString(false);
    }

    public String toXml(boolean indent) {
        return toXmlString(indent);
    }

    /** Lets go of the content; the document is empty afterwards. */
    public void dispose() {
        // The old DOM document is replaced, not emptied: XmlElements taken from it before still
        // point at the old content.
        document = newBuilderFactory().newDocument();
    }

    private void transform(Result result, boolean indent) throws IOException {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // For a StringWriter result only the declaration says UTF-8; the characters themselves
            // stay as Java text.
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
            if (indent) {
                // Two spaces per level. The property is namespaced, so a transformer that does not
                // know it ignores it.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            }
            transformer.transform(new DOMSource(document), result);
        } catch (TransformerException e) {
            // Wrapped so that callers of write and toXmlString deal with IOException only.
            throw new IOException("cannot write the XML document: " + e.getMessage(), e);
        }
    }

    /** Builds documents; entity expansion of outside files is off. */
    private static final class Builder {
        private final javax.xml.parsers.DocumentBuilder builder;

        Builder() {
            this(false);
        }

        Builder(boolean namespaceAware) {
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                // Together these settings stop the parser from expanding entity references,
                // resolving external entities, loading an external DTD or processing XInclude, so
                // parsing reads no other file or URL named in the document.
                factory.setExpandEntityReferences(false);
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                // This feature name belongs to the Xerces-based parser; a parser that does not
                // know it throws ParserConfigurationException.
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                factory.setXIncludeAware(false);
                factory.setNamespaceAware(namespaceAware);
                builder = factory.newDocumentBuilder();
                // fatal errors come back as the exception, nothing goes to the console
                builder.setErrorHandler(new org.xml.sax.helpers.DefaultHandler());
            } catch (ParserConfigurationException e) {
                // This runs for every new XmlDocument and every parse, so a parser lacking one of
                // these features fails here, unchecked.
                throw new IllegalStateException(e);
            }
        }

        Document newDocument() {
            return builder.newDocument();
        }

        Document parse(InputStream in) throws SAXException, IOException {
            return builder.parse(in);
        }
    }

    /** The document itself, the node its root element is added to (getRoot). */
    public XmlElement documentNode() {
        return getRoot();
    }

    /** The document's content made anew: emptied, for a root element to be written into it (CodeModelRegistry). */
    public XmlDocument2 createContent() {
        // All the current content is dropped before the new root is written.
        dispose();
        return this;
    }

    /** The document's content as read (CodeModelRegistry.loadModel). */
    public XmlDocument2 getContent() {
        // The same object is returned; nothing is copied.
        return this;
    }
}
