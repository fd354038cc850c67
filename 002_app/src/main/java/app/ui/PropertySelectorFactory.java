package app.ui;

/**
 * Gives the Properties pane a selector for the properties it accepts: their value is chosen
 * with the selector ("..." in the value cell) instead of typed.
 */
public interface PropertySelectorFactory {

    boolean accepts(ModelProperty property);

    /**
     * Makes the selector for a property that accepts returned true for.
     */
    PropertySelector createSelector(ModelProperty property);
}
