package app.ui;

/**
 * Where a shape controller edits: the margins of the shape it edits in.
 */
public class EditContext {
    /**
     * A context keeps the margins it was made with; editing in other margins takes a new context.
     */
    private final Margins margins;

    public EditContext(Margins margins) {
        this.margins = margins;
    }

    public Margins getMargins() {
        return margins;
    }
}
