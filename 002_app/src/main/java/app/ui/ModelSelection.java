package app.ui;

/** What an editor has selected (ModelUtil.getSelection): a model element. */
public class ModelSelection {

    /**
     * Package-private and not final, so it is read and replaced directly within app.ui.
     */
    ModelElement2 element;

    ModelSelection(ModelElement2 element) {
        this.element = element;
    }
}
