package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A start or end tag that a DocumentWriter writes: the kind of element (ElementType.SECTION,
 * ElementType.PARAGRAPH), its level, its style and its attributes.
 */
public class ElementTag {

    private final String type;
    private final int level;
    private final boolean endTag;
    /**
     * LinkedHashMap makes render write the attributes in the order they were first set. Setting a
     * name again replaces its value in the same place.
     */
    private final Map<String, String> attributes = new LinkedHashMap<String, String>();
    private String style;

    public ElementTag(String type, int level) {
        this(type, level, false);
    }

    /**
     * Only getEndTag makes an end tag. It copies the type and level, but not the style or the
     * attributes.
     */
    private ElementTag(String type, int level, boolean endTag) {
        this.type = type;
        this.level = level;
        this.endTag = endTag;
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public void setStyle(String value) {
        style = value;
    }

    public String getType() {
        return type;
    }

    public boolean isEndTag() {
        return endTag;
    }

    /** The tag that closes this element. */
    public ElementTag getEndTag() {
        return new ElementTag(type, level, true);
    }

    /** The tag as XML: a level above 0 and the style are written as attributes. */
    public String render() {
        // An end tag ignores level, style and attributes.
        if (endTag) {
            return "</" + type + ">";
        }
        StringBuilder result = new StringBuilder("<").append(type);
        // A level of 0 or below writes no level attribute.
        if (level > 0) {
            result.append(" level=\"").append(level).append('"');
        }
        if (style != null) {
            result.append(" style=\"").append(HtmlWriter.escape(style)).append('"');
        }
        for (Map.Entry<String, String> e : attributes.entrySet()) {
            // Values are escaped but names are not. String.valueOf turns a null value into the
            // text "null" before escaping.
            result.append(' ').append(e.getKey()).append("=\"").append(HtmlWriter.escape(String.valueOf(e.getValue()))).append('"');
        }
        return result.append('>').toString();
    }
}
