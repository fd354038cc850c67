package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads one model file of a project into its ModelNode, and writes a node back. A model file is
 * an XML document:
 * <pre>
 * &lt;Model Id=".." Type=".." Name=".."&gt;
 *   &lt;Property Key="documentation" Value="text"/&gt;
 *   &lt;Property Key="flowCondition"&gt;&lt;Model .../&gt;&lt;/Property&gt;         an element it holds
 *   &lt;Property Key="pmStatus"&gt;&lt;Locator Path="id"/&gt;&lt;/Property&gt;     an element it refers to
 *   &lt;Property Key="comments" List="true"&gt;&lt;Model/&gt;&lt;Locator/&gt;..&lt;/Property&gt;
 *   &lt;Model .../&gt;                                                  a child
 * &lt;/Model&gt;
 * </pre>
 */
public class ModelParser {

    static final String MODEL = "Model";
    static final String PROPERTY = "Property";
    static final String LOCATOR = "Locator";

    private final InputStream in;
    private final String encoding;

    public ModelParser(InputStream in, String encoding) {
        this.in = in;
        this.encoding = encoding;
    }

    public String getEncoding() {
        return encoding;
    }

    /** Reads the node; a file that is not a model file fails with LoadException. */
    public ModelNode parse() throws LoadException {
        // The whole stream is parsed before the root is checked. A root of any other name is
        // refused before any node is read.
        XmlElement root = new XmlDocument().parse(in).getRootElement();
        if (root == null || !MODEL.equals(root.getName())) {
            throw new LoadException("not a model file: the root element is "
                    + (root == null ? "missing" : root.getName()));
        }
        return readNode(root);
    }

    private static ModelNode readNode(XmlElement element) throws LoadException {
        ModelNode node = new ModelNode();
        node.setId(element.getAttribute("Id"));
        node.setType(element.getAttribute("Type"));
        node.setName(element.getAttribute("Name"));
        // Id and Type are required on every node, nested ones included. A missing Name is allowed
        // and stays null.
        if (node.getId() == null || node.getType() == null) {
            throw new LoadException("a model node without id or type");
        }
        // Properties and child models may come in any order. Any other element name fails the
        // whole parse.
        for (Iterator<XmlElement> i = element.getChildren(); i.hasNext();) {
            XmlElement child = i.next();
            if (MODEL.equals(child.getName())) {
                node.addChild(readNode(child));
            } else if (PROPERTY.equals(child.getName())) {
                String key = child.getAttribute("Key");
                if (key == null) {
                    throw new LoadException("a property without key in " + node.getId());
                }
                node.setProperty(key, readValue(child));
            } else {
                throw new LoadException("unexpected element " + child.getName() + " in " + node.getId());
            }
        }
        return node;
    }

    private static Object readValue(XmlElement property) throws LoadException {
        // A Value attribute wins, and child elements of such a property are not read.
        if (property.hasAttribute("Value")) {
            return property.getAttribute("Value");
        }
        List<Object> values = new ArrayList<Object>();
        for (Iterator<XmlElement> i = property.getChildren(); i.hasNext();) {
            XmlElement child = i.next();
            if (MODEL.equals(child.getName())) {
                values.add(readNode(child));
            } else if (LOCATOR.equals(child.getName())) {
                // A Locator without a Path gets "" as its path.
                values.add(new FileLocator(child.getAttribute("Path", "")));
            } else {
                throw new LoadException("unexpected value " + child.getName());
            }
        }
        // With List="true" the result is an array, which is empty where there are no children.
        // Otherwise only the first child counts, and no children gives null.
        if (property.getAttribute("List", false)) {
            return values.toArray();
        }
        return values.isEmpty() ? null : values.get(0);
    }

    /** Writes the node as a model file. */
    static void write(ModelNode node, OutputStream out) throws IOException {
        XmlDocument document = new XmlDocument();
        writeNode(node, document.getRoot());
        document.write(out);
    }

    private static void writeNode(ModelNode node, XmlElement parent) {
        XmlElement element = parent.addChild(MODEL);
        element.setAttribute("Id", node.getId());
        element.setAttribute("Type", node.getType());
        element.setAttribute("Name", node.getName());
        // Properties are written before child models; readNode accepts either order.
        String[] keys = node.getPropertyNames();
        for (int i = 0; i < keys.length; i++) {
            XmlElement property = element.addChild(PROPERTY);
            property.setAttribute("Key", keys[i]);
            Object value = node.getPropertyValue(keys[i]);
            // An array is written as a list and a String as a Value. A null value writes a
            // Property with only its Key, which reads back as null.
            if (value instanceof Object[]) {
                property.setAttribute("List", "true");
                Object[] values = (Object[]) value;
                for (int j = 0; j < values.length; j++) {
                    writeValue(values[j], property);
                }
            } else if (value instanceof String) {
                property.setAttribute("Value", (String) value);
            } else {
                writeValue(value, property);
            }
        }
        ModelNode[] children = node.getChildNodes();
        for (int i = 0; i < children.length; i++) {
            writeNode(children[i], element);
        }
    }

    /**
     * A value of any other type writes no child, so it reads back as null, or is dropped from a
     * list.
     */
    private static void writeValue(Object value, XmlElement property) {
        if (value instanceof ModelNode) {
            writeNode((ModelNode) value, property);
        } else if (value instanceof FileLocator) {
            property.addChild(LOCATOR).setAttribute("Path", ((FileLocator) value).getPath());
        }
    }
}
