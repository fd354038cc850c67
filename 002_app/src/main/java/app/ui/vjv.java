package app.ui;

/** The root of a code model (CodeModelRegistry saves and loads it): the packages it holds. */
public class vjv extends CodeModelElement {

    /** A root read back gives the model the elements it holds. */
    public void bind(vjv model) {
        CodeElement[] children = getChildren();
        // A null children array adds nothing; otherwise each child goes to the given model in
        // order.
        for (int i = 0; children != null && i < children.length; i++) {
            model.addChild(children[i]);
        }
    }
}
