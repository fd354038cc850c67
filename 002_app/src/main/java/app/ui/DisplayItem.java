package app.ui;

/**
 * A table value shown by a text of its own rather than its toString.
 */
public interface DisplayItem {

    /**
     * The value a table shows in place of toString.
     */
    Object getDisplayValue();
}
