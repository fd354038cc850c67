package app.ui;

/**
 * A change of one property of the model: its kind ('a' a value added, 'u' a value updated), the
 * property's key, and the new and the former value. Created without kind and key, it holds a
 * custom text (its HTML and plain strings), as CustomTextConverter reads and writes it. As a
 * ChangeEntry it goes into a shape's ChangeList (ArchiMateDiagramModel.collectChanges).
 */
public class ModelChange extends ChangeEntry {

    private final char kind;
    private final String key;
    private Object value;
    private Object oldValue;
    private String htmlString;
    private String plainString;

    public ModelChange() {
        // This form holds custom text: the null character as the kind and no key.
        this('\0', null);
    }

    public ModelChange(char kind, String key) {
        super(kind, key);
        this.kind = kind;
        this.key = key;
    }

    public char getKind() {
        return kind;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /** The new value (getValue), as the change list reads its entries. */
    @Override
    public Object getNewValue() {
        // This reads the same field as getValue, so setValue changes what the change list reads as
        // the new value.
        return value;
    }

    /** Ties the change to the list it is in. */
    public void setValueSource(ChangeHandler source) {
        // The handler is kept by ChangeEntry; this class keeps no reference of its own.
        setHandler(source);
    }

    @Override
    public Object getOldValue() {
        return oldValue;
    }

    public void setOldValue(Object oldValue) {
        this.oldValue = oldValue;
    }

    public String getHtmlString() {
        return htmlString;
    }

    public void setHtmlString(String htmlString) {
        this.htmlString = htmlString;
    }

    public String getPlainString() {
        return plainString;
    }

    public void setPlainString(String plainString) {
        this.plainString = plainString;
    }
}
