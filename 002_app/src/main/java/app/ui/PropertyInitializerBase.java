package app.ui;

/**
 * Sets up the property editors of a panel in a property context (the project the edited element
 * belongs to). Subclasses add their editors after the base (ImagePropertyInitializer).
 */
public abstract class PropertyInitializerBase {

    /** The project the editors work in. */
    protected final PropertyContext context;

    protected PropertyInitializerBase(PropertyContext context) {
        this.context = context;
    }

    /** The base adds no editor of its own; it readies the panel to take the subclass's editors. */
    protected void initialize(FilterListPanel panel) {
        // A grid already there is kept. Otherwise the panel gets two columns, any number of rows
        // and 4-pixel gaps, so each label sits beside its editor.
        if (!(panel.getLayout() instanceof java.awt.GridLayout)) {
            panel.setLayout(new java.awt.GridLayout(0, 2, 4, 4));
        }
    }
}
