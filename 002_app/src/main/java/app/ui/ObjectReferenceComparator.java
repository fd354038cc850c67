package app.ui;

/** Orders the rows of an element table by the text of the references in a column. */
public class ObjectReferenceComparator extends GenericComparator {

    public ObjectReferenceComparator(ElementTableModel model, boolean ascending, int column) {
        super(model, ascending, column);
    }

    @Override
    protected int compareValues(Object v1, Object v2) {
        // Values compare by their text, so rows sort as they are shown. Nulls stay null.
        return super.compareValues(v1 == null ? null : v1.toString(), v2 == null ? null : v2.toString());
    }
}
