package app.ui;

/**
 * One row of a record table: a name and how many there are of it.
 */
public class TableRecord {

    /**
     * Name and count are fixed once the record is built.
     */
    private final String name;

    private final int count;

    public TableRecord(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
