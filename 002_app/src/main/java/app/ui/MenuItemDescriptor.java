package app.ui;

/**
 * Names an undo step after the command that made it: the label the Undo and Redo menu items
 * show, the object the command worked on, and its kind.
 */
public class MenuItemDescriptor {

    /**
     * Fixed once made; category and value are set only by the longer constructors.
     */
    private final Object source;
    private final String label;
    private final int kind;

    public MenuItemDescriptor(Object source, String label, int kind) {
        this.source = source;
        this.label = label;
        this.kind = kind;
    }

    public Object getSource() {
        return source;
    }

    public String getLabel() {
        return label;
    }

    public int getKind() {
        return kind;
    }

    /** The group of commands the step belongs to (ShowIdOptionAction: 6, a diagram's options). */
    private int category;

    public MenuItemDescriptor(Object source, int category, String label, int kind) {
        this(source, label, kind);
        // The category is 0 when the three-argument constructor is used.
        this.category = category;
    }

    /** The value the step gives (a check box item's new state), or null. */
    private Object value;

    /**
     * Argument order differs from the constructor above: the label comes before the category here.
     */
    public MenuItemDescriptor(Object source, String label, int category, int kind, boolean value) {
        this(source, category, label, kind);
        // Boxed, so getValue is null only for descriptors made without a value.
        this.value = Boolean.valueOf(value);
    }

    public Object getValue() {
        return value;
    }

    public int getCategory() {
        return category;
    }
}
