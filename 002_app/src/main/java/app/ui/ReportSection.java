package app.ui;

/**
 * A section of a generated document of one type, for its source.
 */
public class ReportSection implements ReportComponent {

    private final String type;
    private final Object source;

    /**
     * Neither value is checked, so a null type or source is kept as given.
     */
    public ReportSection(String type, Object source) {
        this.type = type;
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public Object getSource() {
        return source;
    }
}
