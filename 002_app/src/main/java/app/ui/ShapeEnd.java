package app.ui;

/**
 * One property of a diagram or shape as the copy and the clipboard see it: its name and value.
 */
public class ShapeEnd {

    private final ModelProperty property;

    /** The display options the property is an option of, its key and kind ('a' on/off, 'e' a number); null for a model property. */
    private final ModelBase options;

    private final String key;

    private final char kind;

    public ShapeEnd(ModelProperty property) {
        this.property = property;
        this.options = null;
        this.key = null;
        this.kind = 0;
    }

    /** An option of a diagram's display options (ModelBase) by its key: 'a' on/off, 'e' a number. */
    public ShapeEnd(ModelBase options, String key, char kind) {
        this.property = null;
        this.options = options;
        this.key = key;
        this.kind = kind;
    }

    public String getName() {
        return property != null ? property.getName() : key;
    }

    public Object getValue() {
        if (property != null) {
            return property.getValue();
        }
        // An option is read as an Integer for kind 'e' and as a Boolean for any other kind.
        return kind == 'e' ? (Object) Integer.valueOf(options.getIntProperty(key)) : (Object) Boolean.valueOf(options.getBooleanProperty(key));
    }

    public void setValue(Object value) {
        if (property != null) {
            property.setValue(value);
        } else if (kind == 'e') {
            // Any Number is taken with its fraction dropped: 2.7 is stored as 2.
            options.setIntProperty(key, ((Number) value).intValue());
        } else {
            // For a kind other than 'e' the value must be a Boolean, or the cast throws.
            options.setProperty(key, ((Boolean) value).booleanValue());
        }
    }

    /** 'x' for a property that refers to model elements, 'a' for one with a plain value. */
    public char getKind() {
        if (property == null) {
            // An option gives back the kind it was made with, not 'x' or 'a' worked out from its
            // value.
            return kind;
        }
        Object value = getValue();
        return value instanceof ModelElement2 || value instanceof ModelElement2[] || value instanceof MetaModelElement
                ? 'x' : 'a';
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /**
     * How the value refers to what it refers to: 'l' a diagram, 'g' a model, 'j' a list of ids
     * (comma-separated text), 'k' an id or other text; 'a' a plain value.
     */
    public char getType() {
        Object value = getValue();
        if (value instanceof Diagram2) {
            return 'l';
        }
        if (value instanceof ModelElement2) {
            return 'g';
        }
        if (value instanceof String) {
            // A comma makes a list: "a,b" is 'j', "a" is 'k'.
            return ((String) value).indexOf(',') >= 0 ? 'j' : 'k';
        }
        return 'a';
    }

    /** The ids of a list value, or null where the value is no text. */
    public String[] getValues() {
        Object value = getValue();
        // Text without a comma gives a one-element array; split drops trailing empty pieces, so
        // "a,b," gives two.
        return value instanceof String ? ((String) value).split(",") : null;
    }

    public void setValues(String[] values) {
        StringBuilder value = new StringBuilder();
        for (int i = 0; values != null && i < values.length; i++) {
            // Joins with commas, the reverse of getValues: {"a","b"} gives "a,b"; null gives the
            // empty text.
            value.append(i > 0 ? "," : "").append(values[i]);
        }
        setValue(value.toString());
    }

    /** The property's name, the key a refactoring's collection links its value under. */
    public String getKey() {
        return getName();
    }
}
