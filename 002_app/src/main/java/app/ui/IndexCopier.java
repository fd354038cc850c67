package app.ui;

/** Copies a SelectionIndex into its data form and back. */
public class IndexCopier extends DataCopier {

    @Override
    public void toData(Object src, Object dest) {
        // The base class copies first; only the selection is copied here.
        super.toData(src, dest);
        ((IndexData) dest).setSelection(((SelectionIndex) src).getSelection());
    }

    @Override
    public void fromData(Object src, Object dest) {
        // Here the selection goes from the data form into the SelectionIndex.
        super.fromData(src, dest);
        ((SelectionIndex) src).setSelection(((IndexData) dest).getSelection());
    }
}
