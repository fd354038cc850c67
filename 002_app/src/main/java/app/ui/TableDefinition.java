package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * What a report table of a model element shows: the names of the element's properties it has a row
 * for, in order.
 */
public class TableDefinition {

    private final List<String> propertyNames = new ArrayList<String>();

    public void addProperty(String name) {
        // Names are kept in the order added; duplicates are kept too.
        propertyNames.add(name);
    }

    public List<String> getPropertyNames() {
        // The live list, so a caller's changes show here.
        return propertyNames;
    }
}
