package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * The companion class to <code>FileResult</code> for serializing/deserializing.
 */
@SuppressWarnings("all")
public class FileResultSerializer {

    private XmlDocument parser;
    private XmlDocument2 document;

    /**
     * The name of the XML element corresponding to an GetFileResult.
     */
    public static final String resultElementName = "GetFileResult";

    public FileResultSerializer() {
    }

    /**
     * Reads a GetFileResult from XML in the given file.
     *
     * @param file file to read from.
     * @return GetFileResult obtained by deserializing the given file.
     */
    public FileResult readFile(File file) {
        // The stream is closed only on the success path. Any exception, including a missing file
        // or a parse failure, is logged and turns into a null result.
        try {
            FileInputStream fis = new FileInputStream(file);
            FileResult result = readStream(fis);
            fis.close();
            return result;
        } catch (Exception e) {
            ErrorLog.logException(e);
            return null;
        }
    }

    /**
     * Reads a GetFileResult from XML in the given input stream.
     *
     * @param is input stream from which to read.
     * @return GetFileResult obtained by deserializing the input stream.
     */
    public FileResult readStream(InputStream is) {
        // Each read makes a new parser and stores it in the field. The field therefore holds the
        // parser of the most recent read until the next one.
        parser = new XmlDocument();
        return createResult(parser.parse(is));
    }

    /**
     * Reads a GetFileResult from XML in the given string.
     *
     * @param src string to read from.
     * @return GetFileResult obtained by deserializing the string.
     */
    public FileResult readString(String src) {
        parser = new XmlDocument();
        return createResult(parser.parse(src));
    }

    /**
     * Creates a GetFileResult from a parsed XML document.
     */
    public FileResult createResult(XmlDocument2 document) {
        // Expects the root element to have at least one child element, which buildDocument writes
        // as resultElementName. Whatever is read here, a new FileResult instance is returned.
        XmlElement2 rootEl = document.getRootElement();
        XmlElement2 resultEl = rootEl.getFirstChildElement();
        FileResult result = new FileResult();


        return result;
    }

    /**
     * Writes a GetFileResult in XML to the given file.
     *
     * @param file file to write to.
     * @param src  GetFileResult to write.
     */
    public void writeFile(File file, FileResult src) {
        buildDocument(src).writeTo(file);
    }

    /**
     * Serializes a GetFileResult into an XML string.
     *
     * @param src GetFileResult to write.
     */
    public String serialize(FileResult src) {
        return buildDocument(src).toXmlString();
    }

    /**
     * Serializes a GetFileResult into a byte array.
     *
     * @param src GetFileResult to write.
     */
    public byte[] toBytes(FileResult src) {
        // String.getBytes() uses the platform default charset, so non-ASCII text can encode
        // differently on different machines.
        return buildDocument(src).toXmlString().getBytes();
    }

    /**
     * Creates an XML document from a GetFileResult. This is common
     * to the three convenience writer methods.
     */
    private XmlDocument buildDocument(FileResult src) {
        // The result element goes directly under the document element. createResult reads it back
        // as the root's first child, so both sides must keep this layout.
        XmlDocument document = new XmlDocument();
        XmlElement resultEl = document.getDocumentElement();
        resultEl = resultEl.addElement(resultElementName);
        return document;
    }

    public static void main(String[] args) {
    }

}
