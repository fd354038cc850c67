package app.ui;

/**
 * A workflow run on the workflow server (XmlModelParser.parseWorkflows): the process it runs, its
 * creator, priority and status.
 */
public class Workflow implements WorkflowItem {

    /**
     * id and priority are 0, and the other fields null, until the parser sets them.
     */
    private int id;
    private String name;
    private String description;
    private Member creator;
    private int priority;
    /**
     * Null until setStatus is called, and getStatus then returns null.
     */
    private WorkflowStatus status;
    private ProcessInfo process;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        name = value;
    }

    public void setDescription(String value) {
        description = value;
    }

    public void setCreator(Member value) {
        creator = value;
    }

    public void setPriority(int value) {
        priority = value;
    }

    public WorkflowStatus getStatus() {
        return status;
    }

    public void setStatus(WorkflowStatus value) {
        status = value;
    }

    public void setProcess(ProcessInfo value) {
        process = value;
    }
}
