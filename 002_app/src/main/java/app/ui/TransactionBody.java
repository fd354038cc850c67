package app.ui;

/**
 * What a transaction around an in-place edit (MultiplicityEditor.setName) stands for: the editor
 * and the model it writes; the undo step is named after the editor's title.
 */
public class TransactionBody {

    private final AbstractEdgeEditor editor;

    private final MultiplicityModel model;

    public TransactionBody(AbstractEdgeEditor editor, MultiplicityModel model) {
        this.editor = editor;
        this.model = model;
    }

    public String getName() {
        // This is the editor's title as it is when the transaction is made, since Transaction asks
        // for it only once.
        return editor.getTitle();
    }

    public MultiplicityModel getModel() {
        return model;
    }
}
