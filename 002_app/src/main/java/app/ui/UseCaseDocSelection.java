package app.ui;

import com.vp.plugin.model.IProject;

/**
 * The use case diagrams and use cases chosen for the project's requirements document, kept in a file beside the
 * project file (its name and ".doc.selection.xml").
 */
public class UseCaseDocSelection extends UseCaseSelection {

    public UseCaseDocSelection(IProject project) {
        super(project);
    }

    /**
     * This suffix differs from the report selection's, so the two selections are kept in separate
     * files.
     */
    protected String getFileSuffix() {
        return ".doc.selection.xml";
    }

    public String getDiagramTypeName() {
        return "UseCaseDiagram";
    }
}
