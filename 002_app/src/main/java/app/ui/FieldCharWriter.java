/*
 * Appends one w:fldChar child to the given element. Its w:fldCharType attribute is the type given
 * at construction, such as begin, separate or end.
 */
package app.ui;

/**
 * Writes w:fldChar elements.
 */
public class FieldCharWriter implements XmlWritable {
    public static final String BEGIN = "begin";
    public static final String END = "end";
    public static final String SEPARATE = "separate";

    private String type;

    public FieldCharWriter(String type) {
        this.type = type;
    }

    public void write(XmlElement el) {
        el.addElement("w:fldChar").setAttribute("w:fldCharType", type);
    }
}
