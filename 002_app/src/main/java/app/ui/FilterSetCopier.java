package app.ui;

import java.util.ArrayList;

/** Copies a FilterSet into its data form and back: the data takes a copy of the list, and back. */
public class FilterSetCopier extends DataCopier {

    /**
     * Here src is the set and dest its data, in both directions.
     */
    @Override
    public void toData(Object src, Object dest) {
        super.toData(src, dest);
        ((FilterSetData) dest).setFilters(new ArrayList<String>(((FilterSet) src).getFilters()));
    }

    @Override
    public void fromData(Object src, Object dest) {
        // Cleared first, so only the data's expressions remain, not old and new together.
        super.fromData(src, dest);
        ((FilterSet) src).getFilters().clear();
        // Null data leaves the set empty.
        if (dest != null) {
            ((FilterSet) src).getFilters().addAll(((FilterSetData) dest).getFilters());
        }
    }
}
