/*
 * Keeps a diagram info model and a snapshot of its selection so that the selection can be restored
 * later. attachModel records both. reapply swaps the model's current selection back to the saved
 * snapshot. detach drops both references.
 */
package app.ui;

public class DiagramModelView extends BaseModelView {
    private DiagramInfoModel model;
    private SelectionItem[] selection;

    public DiagramModelView(DiagramInfoModel dim) {
        attachModel(dim);
    }

    protected void attachModel(DiagramInfoModel dim) {
        setModel(dim);
        setSelection(dim.getSelectionItems());
    }

    protected void setModel(DiagramInfoModel dim) {
        this.model = dim;
    }

    public DiagramInfoModel getModel() {
        return model;
    }

    protected void setSelection(SelectionItem[] items) {
        this.selection = items;
    }

    protected SelectionItem[] getSelection() {
        return selection;
    }

    @Override
    public void reapply() {
        DiagramInfoModel model = getModel();
        // The snapshot is read before attachModel overwrites the field with the model's current
        // selection.
        SelectionItem[] selection = getSelection();
        attachModel(model);
        SelectionItem[] newSelection = getSelection();
        // The current selection is deselected first and the saved items are then reselected.
        // detach must not have run, because both fields would then be null.
        for (int i = 0; i < newSelection.length; i++) {
            model.deselect(newSelection[i], true);
        }
        for (int i = 0; i < selection.length; i++) {
            model.select(selection[i], true);
        }
    }

    @Override
    public void detach() {
        setModel((DiagramInfoModel) null);
        setSelection((SelectionItem[]) null);
    }
}
