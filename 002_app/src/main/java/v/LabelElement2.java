package v;

/** A label element NodeFactory makes a project node for (createProjectNode). */
public class LabelElement2 extends app.ui.LabelElement {

    public LabelElement2(app.ui.ElementType2 type) {
        // The type passes unchanged to the app.ui label element.
        super(type);
    }
}
