package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The values an enumeration offers, in order (TaggedValueDefinition.setValueList); no list is no
 * values.
 */
public class ValueList {

    private final List<String> values = new ArrayList<String>();

    public ValueList(String[] values) {
        Collections.addAll(this.values, values);
    }

    public String[] toArray() {
        // A new array each call, so changing it leaves the list as it is.
        return values.toArray(new String[values.size()]);
    }
}
