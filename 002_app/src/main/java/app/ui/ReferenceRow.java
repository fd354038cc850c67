package app.ui;

/** One row of the reference table (ReferenceTablePanel): the kind, label and value of a reference and its description. */
public class ReferenceRow {

    /**
     * Every field starts out null; the table shows whatever is set.
     */
    private String kind;
    private String label;
    private String value;
    private String description;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
