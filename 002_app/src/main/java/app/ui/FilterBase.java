package app.ui;

/**
 * Base of the element filters: a filter of relationships of a type (named by it), or a filter
 * that applies a mode to the elements it accepts.
 */
public abstract class FilterBase {

    private final String type;

    protected final int mode;

    protected FilterBase(String type) {
        this.type = type;
        // A type filter always has mode 0.
        this.mode = 0;
    }

    protected FilterBase(int mode) {
        // A mode filter has no type: getType returns null.
        this.type = null;
        this.mode = mode;
    }

    /** The type of the elements the filter is for; null for a mode filter. */
    public String getType() {
        return type;
    }

    public int getMode() {
        return mode;
    }
}
