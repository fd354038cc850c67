package app.ui;

/**
 * File › New Diagram › Report.
 */
public class NewReportAction extends DiagramTypeAction {

    public NewReportAction() {
        // Type "ReportDiagram", with no icon.
        super("ReportDiagram", ProductFeatures.REPORT, "New Report", 'R', null);
    }
}
