package app.ui;

/** A property whose value lives only while the program runs: it is kept here, never stored or read. */
public class TransientProperty extends ModelProperty {

    /**
     * Null until set; it is lost when the program ends.
     */
    private Object value;

    public TransientProperty(ModelElement2 owner, String name, String displayName) {
        super(owner, name, displayName, false);
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
