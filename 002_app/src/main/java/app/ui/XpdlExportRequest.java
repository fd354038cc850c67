package app.ui;

import java.awt.Component;

/**
 * What Export XPDL's dialog (ExportXpdlDialog.showDialog) was confirmed with: the component it
 * was opened from, the project, the business process diagram chosen, the file and the XPDL
 * version to write.
 */
public class XpdlExportRequest {

    /**
     * The setters store whatever they are given. Nothing here checks the request for null or for a
     * missing diagram or path.
     */
    private Component invoker;

    private Project2 source;

    private Diagram2 diagram;

    private String filePath;

    private String xpdlVersion;

    public Component getInvoker() {
        return invoker;
    }

    public void setInvoker(Component invoker) {
        this.invoker = invoker;
    }

    public Project2 getSource() {
        return source;
    }

    public void setSource(Project2 source) {
        this.source = source;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    public void setDiagram(Diagram2 diagram) {
        this.diagram = diagram;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setXpdlVersion(String xpdlVersion) {
        this.xpdlVersion = xpdlVersion;
    }
}
