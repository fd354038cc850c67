package app.ui;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;

/**
 * Copies a stored item's XML file under a new name and description: the copy's root element gets
 * them as its "name" and "description" attributes (ModelListPanel's Duplicate).
 */
public class ModelFileCopier {

    /**
     * False where the file is no XML document or the copy cannot be written; a file that cannot be
     * read throws.
     */
    public boolean copy(File source, File target, String name, String description) throws IOException {
        // A missing source, or one that is not a file, throws instead of returning false as parse
        // and write failures do.
        if (!source.isFile()) {
            throw new IOException("Cannot read " + source.getPath());
        }
        try {
            org.w3c.dom.Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(source);
            Element root = document.getDocumentElement();
            // Replaces any existing name; a null description keeps whatever description the source
            // had.
            root.setAttribute("name", name);
            if (description != null) {
                root.setAttribute("description", description);
            }
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // The copy is always written in UTF-8, whatever encoding the source used.
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.transform(new DOMSource(document), new StreamResult(target));
            // True only where the target exists as a file after the write.
            return target.isFile();
        } catch (Exception e) {
            ErrorHandler.handle(e);
            return false;
        }
    }
}
