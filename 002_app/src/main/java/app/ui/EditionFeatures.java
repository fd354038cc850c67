package app.ui;

/**
 * Edition switches of the diagram menus' items (DiagramPopupMenu.isFeatureEnabled asks them), as
 * ProductFeatures holds the product's: an item behind a switch that is off does nothing. This
 * edition has none of them.
 */
public final class EditionFeatures {

    /**
     * No instances: the class only holds constant switches.
     */
    private EditionFeatures() {
    }

    /** The ER diagram's toggle option (ErToggleOptionAction). */
    public static final boolean diagramOption = false;
}
