package app.ui;

/**
 * Full names of entries: a name space and an entry, joined by a dot.
 */
public final class NameFormatter {

    public static final String SEPARATOR = ".";

    private NameFormatter() {
    }

    /** The entry's full name in the name space; the entry alone where the name space is empty. */
    public static String join(String space, String entry) {
        if (space == null || space.length() == 0) {
            return entry;
        }
        return space + SEPARATOR + entry;
    }

    /** A name as a report page shows it: escaped for HTML; null stays null. */
    public static String formatName(String name) {
        return name == null ? null : HtmlWriter.escape(name);
    }

    /** A type name as a report shows it: its words ("UseCaseRank" gives "Use Case Rank"). */
    public static String formatType(String type) {
        if (type == null) {
            return "";
        }
        StringBuilder words = new StringBuilder(type.length() + 8);
        for (int i = 0; i < type.length(); i++) {
            char c = type.charAt(i);
            if (i > 0 && Character.isUpperCase(c) && Character.isLowerCase(type.charAt(i - 1))) {
                words.append(' ');
            }
            words.append(c);
        }
        return words.toString();
    }

    /** The shown type of the node's element. */
    public static String nodeTypeLabel(DiagramNode2 node) {
        ModelElement2 element = node.getElement();
        return formatType(element == null ? null : element.getModelType());
    }

    /** The shown type of the element. */
    public static String typeLabel(ModelElement2 element) {
        return formatType(element.getModelType());
    }
}
