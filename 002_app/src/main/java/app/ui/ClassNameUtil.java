package app.ui;

import java.util.Locale;

/**
 * Name and text helpers for model elements.
 */
public final class ClassNameUtil {

    private ClassNameUtil() {
    }

    /**
     * The element's name as names are compared where case does not count (class names that must
     * be unique, case in-sensitive): trimmed and in lower case; null for an element without a name.
     */
    public static String normalize(ModelElement2 element) {
        // A null element and an element with no name both give null.
        String name = element == null ? null : element.getName();
        if (name == null) {
            return null;
        }
        name = name.trim();
        // A blank name counts as none. "  Order " gives "order". Locale.ENGLISH keeps the lowering
        // the same whatever the default locale is; the Turkish dotless i is one case where it
        // would differ.
        return name.length() == 0 ? null : name.toLowerCase(Locale.ENGLISH);
    }

    /** Gives the element the name (ModelElementBase2.setNameText). */
    public static void setNameText(ModelElement2 element, String name) {
        element.setName(name);
    }

    /** Gives the element the text as its documentation (ModelElementBase2.setDocumentationText). */
    public static void setDocumentationText(ModelElement2 element, String text) {
        setDocumentation(element, text);
    }

    /** The nickname of the node's model element; null where it has no element or no nickname. */
    static String getNickname(NicknameSource source) {
        ModelElement2 element = source.getNode().getModelElement();
        return element == null ? null : element.getNickname();
    }

    /** The node's plain documentation; with concatenate its lines are joined into one, by spaces. Null where it keeps none. */
    static String getPlainText(PlainTextSource source, boolean concatenate) {
        String text = source.getText();
        // Each line break, with the spaces around it, becomes one space, then the ends are
        // trimmed: "a", a line break, then "  b" gives "a b".
        return text == null || !concatenate ? text : text.replaceAll("\\s*(\r\n|\r|\n)\\s*", " ").trim();
    }

    /** Gives the element the plain text as its documentation (ModelElementBuilder.setTexts). */
    public static void setPlainText(ModelElement2 element, String text) {
        element.setModelPropertyAsString("documentation", text);
    }

    /** The class's documentation: as kept (HTML where it was formatted) with html, else its plain form. */
    public static String getText(ClassElement element, boolean html) {
        String text = element.getModelElement().getModelPropertyAsString("documentation");
        return html ? text : TextFormatter.toPlain(text);
    }

    /** Gives the class the HTML text as its documentation. */
    public static void setHtmlText(ClassElement element, String text) {
        setHtmlText(element.getModelElement(), text);
    }

    /** Gives the class the plain text as its documentation; an HTML documentation that reads as it stays. */
    public static void setPlainText(ClassElement element, String text) {
        // Compares against the plain form first: where it already reads as the text, the kept
        // documentation (HTML included) stays. Null counts as "".
        if (!getText(element, false).equals(text == null ? "" : text)) {
            setPlainText(element.getModelElement(), text);
        }
    }

    /**
     * Gives the element the HTML text as its documentation; set after the plain text, the HTML
     * form is the one kept.
     */
    public static void setHtmlText(ModelElement2 element, String text) {
        // Writes the same "documentation" property as setPlainText, so whichever is set last is
        // the one kept.
        element.setModelPropertyAsString("documentation", text);
    }

    // ---- a project's nick name classes (ModelElement2.getNickNames of its root) ----

    private final java.util.Map<String, NameSpace> classes = new java.util.LinkedHashMap<String, NameSpace>();

    /** An empty table of nick name classes (the one a root element keeps). */
    static ClassNameUtil newTable() {
        // Each table is its own instance; the static helpers share none of its state.
        return new ClassNameUtil();
    }

    /** The names of the nick name classes, or null when there is none. */
    public String[] getClassNames() {
        // Null rather than an empty array when there are no classes; names come in the order they
        // were added.
        return classes.isEmpty() ? null : classes.keySet().toArray(new String[classes.size()]);
    }

    /** The class of the name, or null. */
    public NameSpace findClass(String className) {
        return classes.get(className);
    }

    public NameSpace getNameSpace(String className) {
        return findClass(className);
    }

    /** Adds a class of the name, where there is none yet. */
    public void addClass(String className) {
        if (!classes.containsKey(className)) {
            // A class that exists keeps its values; adding it again does nothing.
            classes.put(className, new NameSpace(className));
        }
    }

    /** The value of a property of the element in the class, or null. */
    public NameValue getNameValue(ElementKey key, String className, String property) {
        NameSpace space = findClass(className);
        String value = space == null ? null : space.getValue(key.getId(), property);
        // A missing class or value gives null, never an empty NameValue.
        return value == null ? null : new NameValue(value);
    }

    /**
     * Sets the value of a property of the element in the class (the class is added where it is
     * missing); the value is kept under property, and also under alsoProperty where that differs;
     * notify is not used by the table.
     */
    public void setNameValue(ElementKey key, String className, String value, String property,
            String alsoProperty, boolean notify) {
        // The class is added first, so findClass below never gives null.
        addClass(className);
        NameSpace space = findClass(className);
        space.setValue(key.getId(), property, value);
        // Where alsoProperty is null or equals property, the value is written once.
        if (alsoProperty != null && !alsoProperty.equals(property)) {
            space.setValue(key.getId(), alsoProperty, value);
        }
    }

    public String getAlias(ElementKey key, String className) {
        NameSpace space = findClass(className);
        return space == null ? null : space.getAlias(key.getId());
    }

    public void setAlias(ElementKey key, String className, String alias) {
        // The class is added first, so findClass cannot give null here.
        addClass(className);
        findClass(className).setAlias(key.getId(), alias);
    }

    /** The documentation of the element in the class, or null; html is not used by the table. */
    public String getDocumentation(ElementKey key, String className, boolean html) {
        NameSpace space = findClass(className);
        return space == null ? null : space.getDocumentation(key.getId());
    }

    public void setDocumentation(ElementKey key, String className, String documentation) {
        addClass(className);
        findClass(className).setDocumentation(key.getId(), documentation);
    }

    /** Sets the value of a property of an element of a model type in the class. */
    void setPropertyValue(String className, String modelType, String id, String property, String value) {
        addClass(className);
        // The class is added first, so the chain starts from a class that exists.
        findClass(className).scope(modelType).set(id).put(property, value);
    }

    /** Gives the element the text as its documentation; an element without one keeps none. */
    public static void setDocumentation(ModelElement2 element, String text) {
        element.setModelPropertyAsString("documentation", text);
    }

    /**
     * The element's documentation as it is kept, references marked in it; where html is false an
     * HTML documentation is given in its plain form. Null where it has none.
     */
    public static String getDocumentationText(ModelElement2 element, boolean html) {
        String text = element == null ? null : element.getModelPropertyAsString("documentation");
        // A null element or no kept text gives null; toPlain is never called on null.
        return html || text == null ? text : TextFormatter.toPlain(text);
    }

    /** The documentation to show where the kept one gives no text: the element's plain documentation, if it keeps one. */
    public static String getDefaultDocumentation(ModelElement2 element) {
        // Reads "documentation_plain", a property apart from "documentation", so it can differ
        // from the kept text.
        return element == null ? null : element.getModelPropertyAsString("documentation_plain");
    }

    /** The name text to show; where html is false an HTML text is given in its plain form. */
    public static String getNameText(NameInfo info, boolean html) {
        String text = info == null ? null : info.getText();
        return html || text == null ? text : TextFormatter.toPlain(text);
    }

    /** The name text to fall back on. */
    public static String getDefaultNameText(NameInfo info) {
        return info == null ? null : info.getDefaultText();
    }

    /**
     * The diagram's documentation as HTML: as kept where it is HTML; a plain documentation is made
     * HTML with convert, else there is none (null).
     */
    public static String getHtmlText(Diagram2 diagram, boolean convert) {
        String text = diagram.getDocumentation();
        // Null and empty documentation both count as none.
        if (text == null || text.length() == 0) {
            return null;
        }
        // Taken as HTML when, after leading whitespace, it starts with "<html" in any letter case.
        if (text.trim().toLowerCase(Locale.ENGLISH).startsWith("<html")) {
            return text;
        }
        // "&" is escaped first, so the "&" of "&lt;" and "&gt;" is not escaped again: "a<b & c"
        // gives "a&lt;b &amp; c".
        return convert ? "<html><body>" + text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                + "</body></html>" : null;
    }

    /** The diagram's documentation as plain text (an HTML one with its markup taken out); "" for none. */
    public static String getPlainText(Diagram2 diagram) {
        String text = diagram.getDocumentation();
        // Never null: no documentation gives "".
        return text == null ? "" : TextFormatter.toPlain(text);
    }

    /** The element's qualified name (its names from the top-level model down, joined with "::"), escaped as HTML where html. */
    public static String getQualifiedName(ModelElement2 element, boolean html) {
        String name = element.getFullyQualify();
        // Same escape order as above; a null name stays null.
        return html && name != null ? name.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") : name;
    }

    /** Gives the element the name where it has none yet (a name made unique before is kept). */
    public static void setName(ModelElement2 element, String name) {
        // Only a null or empty name is replaced; a blank name such as " " counts as a name and
        // stays.
        if (element.getName() == null || element.getName().length() == 0) {
            element.setNameForCreate(name);
        }
    }

    /** The name of the element's first stereotype; null where it has none. */
    public static String getStereotype(ModelElement2 element) {
        // Elements that are not AbstractModelElements have no stereotypes here.
        if (!(element instanceof AbstractModelElement)) {
            return null;
        }
        ElementCollection stereotypes = ((AbstractModelElement) element).getStereotypes();
        // Where there are several stereotypes, only the first counts.
        return stereotypes.isEmpty() ? null : stereotypes.get(0).getName();
    }

    /** Gives the element the stereotype of the name (made in its repository where it has none); nothing for null. */
    public static void setStereotype(ModelElement2 element, String name) {
        // The stereotype is added through the repository, so an element without one gets nothing.
        if (name != null && element instanceof AbstractModelElement && element.getModelRepository() != null) {
            ModelElementList stereotypes = ((AbstractModelElement) element).getStereotypeList(false);
            // Where getStereotypeList(false) gives null, nothing is added.
            if (stereotypes != null) {
                stereotypes.add(name, element.getModelRepository());
            }
        }
    }
}
