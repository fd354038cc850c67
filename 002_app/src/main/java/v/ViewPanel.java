package v;

/**
 * A panel that shows a view and builds it again from its data (ViewReloadAction).
 */
public interface ViewPanel {

    /** Builds the view again from its data. */
    void reload();
}
