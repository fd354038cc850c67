package app.ui;

/**
 * How element panels are laid out: the spacing left where a panel has nothing to show.
 */
public class LayoutPreferences {
    /**
     * Fixed at construction.
     */
    private final double spacing;

    public LayoutPreferences(double spacing) {
        this.spacing = spacing;
    }

    public double getSpacing() {
        return spacing;
    }
}
