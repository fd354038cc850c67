package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads a Word document (.docx) back into the project's use cases (Import MS Word to Use Case
 * Model Element, the way back of the report's Business Use Case Requirements Details,
 * BusinessUseCaseRequirementsDetails): under that heading, each second-level heading names a use
 * case; its "Preconditions: " and "Post-conditions: " paragraphs give its tagged values of those
 * names, and the rows of its requirements table (ID, Use Case Requirement, Notes) its requirements
 * (found by ID, else by name; the notes their documentation). A use case or requirement of a new
 * name is made. A file that is no Word document, or one without the section, is an IOException.
 */
public class WordUseCaseImporter {

    public static final String WORD_NAMESPACE = "http://schemas.openxmlformats.org/wordprocessingml/2006/main";

    public static final String SECTION = "Business Use Case Requirements Details";

    private static final String[] TAGS = {"Preconditions", "Post-conditions"};

    private final Project2 project;

    /**
     * The counters add up across calls to importInto; nothing resets them.
     */
    private int added;

    private int updated;

    public WordUseCaseImporter(Project2 project) {
        this.project = project;
    }

    public void importInto(File file) throws IOException {
        Element body = body(file);
        boolean inSection = false;
        boolean found = false;
        ModelElement2 useCase = null;
        for (Node n = body.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Only elements of the Word namespace directly under the body count; paragraphs inside
            // tables are read only as table cells.
            if (!(n instanceof Element) || !WORD_NAMESPACE.equals(n.getNamespaceURI())) {
                continue;
            }
            Element element = (Element) n;
            if ("p".equals(element.getLocalName())) {
                String style = style(element);
                String text = text(element).trim();
                if ("Heading1".equals(style)) {
                    // Every first-level heading opens or closes the section, so a heading with
                    // another title ends it and one with the same title reopens it.
                    inSection = SECTION.equals(text);
                    // Remembers that the section was seen at all, for the IOException at the end.
                    found |= inSection;
                    // Drops the current use case, so tables after a new heading are not given to
                    // it.
                    useCase = null;
                } else if (inSection && "Heading2".equals(style) && text.length() > 0) {
                    useCase = useCase(text);
                } else if (inSection && useCase != null) {
                    for (int i = 0; i < TAGS.length; i++) {
                        // The prefix is matched with case and a colon; the value is the rest,
                        // trimmed. E.g. "Preconditions:  logged in" sets Preconditions to "logged
                        // in".
                        if (text.startsWith(TAGS[i] + ":")) {
                            taggedValue(useCase, TAGS[i], text.substring(TAGS[i].length() + 1).trim());
                        }
                    }
                }
            } else if ("tbl".equals(element.getLocalName()) && inSection && useCase != null) {
                requirements(useCase, element);
            }
        }
        if (!found) {
            // Thrown only after the walk, so anything met before it has already been changed.
            throw new IOException(file.getName() + " has no " + SECTION);
        }
    }

    /** The use cases made. */
    public int getAddedCount() {
        return added;
    }

    /** The use cases found and updated. */
    public int getUpdatedCount() {
        return updated;
    }

    private ModelElement2 useCase(String name) {
        ModelElement2[] elements = project.getModelRepository().toElementArray();
        for (int i = 0; i < elements.length; i++) {
            // The first use case of the exact name that is not deleted wins; deleted ones are
            // passed over. Each heading that finds one counts as updated, even a repeat.
            if ("UseCase".equals(elements[i].getModelType()) && !elements[i].isDeleted() && name.equals(elements[i].getName())) {
                updated++;
                return elements[i];
            }
        }
        ModelElement2 useCase = project.getModelRepository().createElement("UseCase");
        useCase.setName(name);
        added++;
        return useCase;
    }

    /** Sets the use case's tagged value of the name, made where missing; an empty value leaves it. */
    private static void taggedValue(ModelElement2 useCase, String name, String value) {
        ModelElement2 tag = child(useCase, "TaggedValue", name);
        if (tag == null) {
            if (value.length() == 0) {
                return;
            }
            // An empty value never makes a tag, but an existing tag is still set to the empty
            // string.
            tag = useCase.createChild("TaggedValue", name);
        }
        ((ElementType) tag).setValue(value);
    }

    /** The rows after the header row of the requirements table: ID, requirement, notes. */
    private static void requirements(ModelElement2 useCase, Element table) {
        List<Element> rows = children(table, "tr");
        // Starts at 1 to skip the header row.
        for (int i = 1; i < rows.size(); i++) {
            List<Element> cells = children(rows.get(i), "tc");
            // Rows with fewer than two cells have no requirement name.
            if (cells.size() < 2) {
                continue;
            }
            String id = text(cells.get(0)).trim();
            String name = text(cells.get(1)).trim();
            String notes = cells.size() > 2 ? text(cells.get(2)).trim() : "";
            // A row with an ID but no name is skipped as well.
            if (name.length() == 0) {
                continue;
            }
            ModelElement2 requirement = null;
            ModelElement2[] children = useCase.toChildrenArray();
            for (int j = 0; j < children.length && requirement == null; j++) {
                // With an ID, matching is by requirementID alone; the name is tried only when the
                // ID cell is empty, so a changed ID makes a new requirement.
                if ("Requirement".equals(children[j].getModelType()) && (id.length() > 0
                        ? id.equals(children[j].getModelPropertyAsString("requirementID")) : name.equals(children[j].getName()))) {
                    requirement = children[j];
                }
            }
            if (requirement == null) {
                requirement = useCase.createChild("Requirement", name);
            } else {
                // A requirement found by its ID takes the row's name, which renames it.
                requirement.setName(name);
            }
            // An empty ID or empty notes leave the existing values; they never clear them.
            if (id.length() > 0) {
                requirement.setModelPropertyAsString("requirementID", id);
            }
            if (notes.length() > 0) {
                requirement.setModelPropertyAsString("documentation", notes);
            }
        }
    }

    private static ModelElement2 child(ModelElement2 owner, String type, String name) {
        ModelElement2[] children = owner.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            if (type.equals(children[i].getModelType()) && name.equals(children[i].getName())) {
                return children[i];
            }
        }
        return null;
    }

    private static String style(Element p) {
        NodeList styles = p.getElementsByTagNameNS(WORD_NAMESPACE, "pStyle");
        // Only the first pStyle counts; without one the style is null, which matches no heading.
        return styles.getLength() == 0 ? null : ((Element) styles.item(0)).getAttributeNS(WORD_NAMESPACE, "val");
    }

    /** The text of the element's runs, a line per paragraph. */
    private static String text(Element element) {
        StringBuilder text = new StringBuilder();
        NodeList ps = element.getElementsByTagNameNS(WORD_NAMESPACE, "p");
        // getElementsByTagNameNS finds descendants only, not the element itself, so a paragraph's
        // own runs are read directly.
        if (ps.getLength() == 0 && "p".equals(element.getLocalName())) {
            runs(element, text);
        }
        for (int i = 0; i < ps.getLength(); i++) {
            // Joins with '\n' only once there is text, so empty leading paragraphs add no blank
            // lines.
            if (text.length() > 0) {
                text.append('\n');
            }
            runs((Element) ps.item(i), text);
        }
        return text.toString();
    }

    private static void runs(Element p, StringBuilder text) {
        // Every text element below the paragraph, in document order, including those inside nested
        // runs such as hyperlinks.
        NodeList runs = p.getElementsByTagNameNS(WORD_NAMESPACE, "t");
        for (int j = 0; j < runs.getLength(); j++) {
            text.append(runs.item(j).getTextContent());
        }
    }

    private static List<Element> children(Element parent, String name) {
        List<Element> list = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Direct children only, so rows and cells of nested tables are not mixed in.
            if (n instanceof Element && WORD_NAMESPACE.equals(n.getNamespaceURI()) && name.equals(n.getLocalName())) {
                list.add((Element) n);
            }
        }
        return list;
    }

    /** The document's body. */
    private static Element body(File file) throws IOException {
        ZipFile zip;
        try {
            zip = new ZipFile(file);
        } catch (IOException e) {
            // Any failure to open the file as a zip gets the same message, without the cause.
            throw new IOException(file.getName() + " is not a Word document");
        }
        try {
            ZipEntry entry = zip.getEntry("word/document.xml");
            // A zip without word/document.xml is not taken for a Word document.
            if (entry == null) {
                throw new IOException(file.getName() + " is not a Word document");
            }
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Namespace-aware, because every check here goes by getNamespaceURI and getLocalName.
            factory.setNamespaceAware(true);
            factory.setExpandEntityReferences(false);
            InputStream in = zip.getInputStream(entry);
            try {
                // Refuses any DOCTYPE, so no entity or external declaration is processed; it must
                // be set before the builder is made.
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                NodeList bodies = factory.newDocumentBuilder().parse(in).getElementsByTagNameNS(WORD_NAMESPACE, "body");
                if (bodies.getLength() == 0) {
                    throw new IOException(file.getName() + " is not a Word document");
                }
                // The DOM is fully parsed in memory, so the element stays usable after the streams
                // close.
                return (Element) bodies.item(0);
            } catch (org.xml.sax.SAXException e) {
                throw new IOException(file.getName() + " is not a Word document: " + e.getMessage());
            } catch (javax.xml.parsers.ParserConfigurationException e) {
                // A parser that lacks the DOCTYPE feature ends up here.
                throw new IOException(e.getMessage());
            } finally {
                // The entry's stream is closed before the zip, on both the normal and the failing
                // path.
                in.close();
            }
        } finally {
            zip.close();
        }
    }
}
