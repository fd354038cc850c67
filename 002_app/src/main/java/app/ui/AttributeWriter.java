package app.ui;

/**
 * Writes one named value of an element into its XML element during a write (WriteContext); a
 * subclass says which value (NameValueWriter: the target's name as the element's text). The
 * writer keeps the name and the two bounds it is made with.
 */
public abstract class AttributeWriter {

    private final String name;
    private final int start;
    private final int end;

    /**
     * The name and both bounds are fixed when the writer is made; getStart and getEnd return them
     * as given.
     */
    protected AttributeWriter(String name, int start, int end) {
        this.name = name;
        this.start = start;
        this.end = end;
    }

    public String getName() {
        return name;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public abstract void writeValue(XmlElement xmlElement, WriteContext context, WritableElement element);
}
