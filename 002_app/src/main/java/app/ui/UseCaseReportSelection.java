package app.ui;

import com.vp.plugin.model.IProject;

/**
 * The use case diagrams and use cases chosen for the project's report, kept in a file beside the
 * project file (its name and ".report.selection.xml").
 */
public class UseCaseReportSelection extends UseCaseSelection {

    public UseCaseReportSelection(IProject project) {
        super(project);
    }

    /**
     * This suffix differs from the document selection's, so the two selections live in separate
     * files.
     */
    protected String getFileSuffix() {
        return ".report.selection.xml";
    }

    public String getDiagramTypeName() {
        return "UseCaseDiagram";
    }
}
