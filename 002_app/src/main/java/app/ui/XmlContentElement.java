package app.ui;

/**
 * An element of an XML document known by its tag within a top element: its content is read by the
 * parser and written back (writeContent) by a subclass.
 */
public abstract class XmlContentElement implements RolePreparation {

    private final String tag;
    private final XmlElement top;
    private final ElementParser parser;

    protected XmlContentElement(String tag, XmlElement top, ElementParser parser) {
        this.tag = tag;
        this.top = top;
        this.parser = parser;
    }

    public String getTag() {
        return tag;
    }

    /** The text of the tag's element within the top element; none where no parser reads it. */
    public String getContent() {
        // The content is read from the top element at each call, so it reflects later changes to
        // the document.
        return parser == null ? null : parser.getText(top, tag);
    }

    /** Writes the element's content into the XML element. */
    public abstract void writeContent(XmlElement xml);

    /**
     * Applied as a queued change (EjbRelationLinker queues one for each role element it leaves
     * over), it writes its content into the element.
     */
    public void apply(XmlElement xml) {
        // The queued change writes the content at the time it is applied, not when it was queued.
        writeContent(xml);
    }
}
