package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The value of a list attribute: its value specifications, in order (ListEditorPanel).
 */
public class ValueSpecificationList {

    private final List<ValueSpecification> values = new ArrayList<ValueSpecification>();

    public void add(ValueSpecification value) {
        values.add(value);
    }

    public Iterator<ValueSpecification> iterator() {
        // The list's own iterator: its remove changes the list, and adding while iterating fails.
        return values.iterator();
    }
}
