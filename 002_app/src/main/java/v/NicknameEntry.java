package v;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One nickname of a diagram's nickname repository (NicknameStorage): its id and its values, in the
 * order added.
 */
public class NicknameEntry {

    private String id;
    private final List<NicknameValueEntry> values = new ArrayList<NicknameValueEntry>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void addValue(NicknameValueEntry value) {
        values.add(value);
    }

    /** The values; with copy, over a copy of the list, so that the entry may change meanwhile. */
    public Iterator values(boolean copy) {
        // Without copy, adding a value during the walk makes the iterator fail on its next step.
        return copy ? new ArrayList<NicknameValueEntry>(values).iterator() : values.iterator();
    }
}
