package app.ui;

/**
 * A view of a diagram component in a style. A view takes the user's input (is interactive)
 * unless its subclass says otherwise.
 */
public class DiagramViewBase {

    protected final DiagramComponent component;

    protected final DiagramStyle style;

    public DiagramViewBase(DiagramComponent component, DiagramStyle style) {
        this.component = component;
        this.style = style;
    }

    /** True where the view takes the user's input. */
    protected boolean isInteractive() {
        // A subclass that shows without taking input returns false here.
        return true;
    }
}
