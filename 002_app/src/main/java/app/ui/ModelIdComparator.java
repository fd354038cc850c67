package app.ui;

/** Orders the rows of an element table by their id column (use case, requirement, ... ids), numbers in number order. */
public class ModelIdComparator extends GenericComparator {

    private final Project2 project;

    public ModelIdComparator(ElementTableModel model, boolean ascending, Project2 project) {
        super(model, ascending, model.getIdColumnIndex());
        this.project = project;
    }

    @Override
    protected int compareValues(Object v1, Object v2) {
        // Both values are compared as text; nulls are passed on as null for the base class to
        // order.
        return super.compareValues(v1 == null ? null : v1.toString(), v2 == null ? null : v2.toString());
    }
}
