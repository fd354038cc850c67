package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The join table of a mapping (@JoinTable): its name, its join columns and the inverse ones. */
public class JoinTable {

    private final String name;
    /**
     * The getters return these lists themselves, not copies, so they are filled and read in place,
     * in order.
     */
    private final List<JoinColumnSpec> joinColumns = new ArrayList<JoinColumnSpec>();
    private final List<JoinColumnSpec> inverseJoinColumns = new ArrayList<JoinColumnSpec>();

    public JoinTable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<JoinColumnSpec> getJoinColumns() {
        return joinColumns;
    }

    public List<JoinColumnSpec> getInverseJoinColumns() {
        return inverseJoinColumns;
    }
}
