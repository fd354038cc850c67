package app.ui;

/**
 * Makes the components of a generated document: a section of the type for the source.
 */
public class ReportComponentFactory {

    public Object create(String type, Object source) {
        // Every type makes a ReportSection; the type is only passed on.
        return new ReportSection(type, source);
    }
}
