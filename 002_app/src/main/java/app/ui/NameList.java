package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The names a property editor offers to choose from, in the order given (ParameterModel). */
public class NameList {

    private final List<String> names = new ArrayList<String>();

    public NameList(List<String> names) {
        this.names.addAll(names);
    }

    public List<String> getNames() {
        return Collections.unmodifiableList(names);
    }

    public int size() {
        return names.size();
    }

    public boolean contains(String name) {
        return names.contains(name);
    }
}
