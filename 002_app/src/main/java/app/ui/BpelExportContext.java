package app.ui;

import java.awt.Component;

/**
 * What a BPEL generation works on (BpelExportAction, BpelExporter): the business process diagram,
 * its project and the window that asked for it.
 */
public class BpelExportContext {

    /**
     * BpelExporter.export reads only the diagram; any field not set stays null.
     */
    private Component parentComponent;

    private Project2 project;

    private Diagram2 diagram;

    public void setParentComponent(Component parentComponent) {
        this.parentComponent = parentComponent;
    }

    public Component getParentComponent() {
        return parentComponent;
    }

    public void setProject(Project2 project) {
        this.project = project;
    }

    public Project2 getProject() {
        return project;
    }

    public void setDiagram(Diagram2 diagram) {
        this.diagram = diagram;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }
}
