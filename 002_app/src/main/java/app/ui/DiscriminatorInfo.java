package app.ui;

/** The column that tells the rows of the classes of a single table apart: its name, Java type ("String", "int", "char") and length. */
public class DiscriminatorInfo {

    private String columnName;
    private String type;
    private int length;

    /**
     * Leaves the name and type null and the length 0.
     */
    public DiscriminatorInfo() {
    }

    public DiscriminatorInfo(String columnName, String type, int length) {
        this.columnName = columnName;
        this.type = type;
        this.length = length;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    /** The discriminator column's name (getColumnName). */
    public String getName() {
        return columnName;
    }

    /**
     * Sets the same field as setColumnName.
     */
    public void setName(String name) {
        this.columnName = name;
    }
}
