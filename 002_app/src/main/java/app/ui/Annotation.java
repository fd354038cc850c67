package app.ui;

/**
 * An annotation of a diagram: a note on it (a shape of type NOTE) or a comment it shows (a shape
 * whose model element is a Comment).
 */
public class Annotation implements AnnotationElement {

    private final DiagramElement shape;

    public Annotation(DiagramElement shape) {
        this.shape = shape;
    }

    public DiagramElement getShape() {
        return shape;
    }

    /** True for a note shape and a shape of a comment. */
    public static boolean isAnnotation(DiagramElement shape) {
        ModelElement2 element = shape.getModelElement();
        // Either test is enough; a shape without a model element is judged by its type alone.
        return "NOTE".equals(shape.getElementType()) || element != null && "Comment".equals(element.getModelType());
    }

    // ---- an annotation of a piece of code (@Entity(name = "ORDERS")): its type and attributes ----

    private InheritanceRef type;
    private AnnotationElement parent;
    private final java.util.List<AnnotationProperty> properties = new java.util.ArrayList<AnnotationProperty>();

    /** An annotation of the type, inside the parent annotation (null for one of a piece of code). */
    public Annotation(InheritanceRef type, AnnotationElement parent) {
        // An annotation of code has no shape, so shape stays null.
        this((DiagramElement) null);
        this.type = type;
        this.parent = parent;
    }

    public InheritanceRef getType() {
        return type;
    }

    public AnnotationElement getParent() {
        return parent;
    }

    public AnnotationProperty[] getProperties() {
        // Returns a copy; changing the array leaves the annotation's attributes untouched.
        return properties.toArray(new AnnotationProperty[properties.size()]);
    }

    private AnnotationProperty find(String key) {
        for (AnnotationProperty property : properties) {
            // Keys are matched exactly and case-sensitively; if a key was added twice, the first
            // match wins.
            if (property.getKey().equals(key)) {
                return property;
            }
        }
        return null;
    }

    /** Adds the attribute (quoted: a text), after those the annotation has. */
    public void addProperty(String key, String value, boolean quoted) {
        // There is no check for an existing key; setAttribute avoids duplicates.
        properties.add(new AnnotationProperty(key, value, quoted));
    }

    /** Sets the attribute (quoted: a text); a null value removes it. */
    public void setAttribute(String key, String value, boolean quoted) {
        AnnotationProperty property = find(key);
        if (value == null) {
            // A missing key makes this a no-op, since remove(null) finds nothing in the list.
            properties.remove(property);
        } else if (property == null) {
            addProperty(key, value, quoted);
        } else {
            // Updating in place keeps the attribute's position among the others.
            property.set(value, quoted);
        }
    }

    /** Sets the attribute to the constant of the enum type ("InheritanceType.JOINED"). */
    public void setEnumAttribute(String key, InheritanceRef enumType, String constant) {
        // Written unquoted, as a constant, using the enum's simple name rather than its qualified
        // one.
        setAttribute(key, enumType.getSimpleName() + "." + constant, false);
    }

    /** The attribute's value; a text without its quotes where unquote is true. Null where it is missing. */
    public String getAttribute(String key, boolean unquote) {
        AnnotationProperty property = find(key);
        if (property == null) {
            return null;
        }
        // toCode keeps the quotes, so a quoted A gives "A" here; getValue gives A.
        return unquote ? property.getValue() : property.toCode();
    }

    /** The attribute's value as the code writes it (a constant, a number); null where it is missing. */
    public String getAttributeValue(String key) {
        return getAttribute(key, false);
    }

    /** The attribute's value as a number; the default where it is missing or not a number. */
    public int getIntAttribute(String key, int defaultValue) {
        String value = getAttribute(key, true);
        try {
            // The value is trimmed first, so " 3 " gives 3, while "3.0" or "x" give the default.
            return value == null ? defaultValue : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
