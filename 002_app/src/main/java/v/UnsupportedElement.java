package v;

/** An element a diagram view shows but has no menu for. */
public class UnsupportedElement extends app.ui.UnsupportedElement {

    public UnsupportedElement(app.ui.ModelElement2 element) {
        // All behaviour comes from app.ui.UnsupportedElement, which has the same simple name.
        super(element);
    }
}
