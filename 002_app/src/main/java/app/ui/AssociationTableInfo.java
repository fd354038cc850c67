package app.ui;

/** The association (join) table of an EJB relationship: its name, its join columns and the inverse ones. */
public class AssociationTableInfo {

    private final String name;
    /**
     * Both lists are made with the object and returned as they are, so adding to a returned list
     * changes this table.
     */
    private final JoinColumnList joinColumns = new JoinColumnList();
    private final JoinColumnList inverseJoinColumns = new JoinColumnList();

    public AssociationTableInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public JoinColumnList getJoinColumns() {
        return joinColumns;
    }

    public JoinColumnList getInverseJoinColumns() {
        return inverseJoinColumns;
    }
}
