package app.ui;

import java.util.Date;

/**
 * A business process: its diagram, with the header the process is published under (number,
 * description, publish date) and the addresses of the elements that give its input, output and
 * control.
 */
public class ProcessInfo extends Diagram2 {

    public static final String DIAGRAM_TYPE = "BusinessProcessDiagram";

    private int processId;
    private String description;
    private Date publishDate;
    private String inputAddress;
    private String outputAddress;
    private String controlAddress;

    public ProcessInfo() {
        super(DIAGRAM_TYPE, DIAGRAM_TYPE);
    }

    /** The root of the model the process is in, or null while it is in no project. */
    public ProjectModel getProjectModel() {
        ModelRepository2 repository = getModelRepository();
        return repository == null ? null : repository.getRoot();
    }

    public int getProcessId() {
        return processId;
    }

    /** The number the process is published under. */
    public void setId(int value) {
        processId = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        description = value;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(Date value) {
        publishDate = value;
    }

    public String getInputAddress() {
        return inputAddress;
    }

    public void setInputAddress(String value) {
        inputAddress = value;
    }

    public String getOutputAddress() {
        return outputAddress;
    }

    public void setOutputAddress(String value) {
        outputAddress = value;
    }

    public String getControlAddress() {
        return controlAddress;
    }

    public void setControlAddress(String value) {
        controlAddress = value;
    }

    /** The process's shapes of the type, such as "BPStartEvent". */
    public DiagramElement[] getShapes(String type) {
        return findElementsByType(type);
    }

    public int countShapes(String type) {
        return getShapes(type).length;
    }

    public ActivityNode[] getActivityNodes() {
        return getShapes();
    }

    /** The repository creates saved process diagrams through this constructor. */
    public ProcessInfo(ElementType2 type) {
        super(type);
    }
}
