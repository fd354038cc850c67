package app.ui;

/**
 * A task of a workflow on the workflow server (XmlModelParser.parseTasks, WorkflowClient's task
 * requests): its kind, the options it is completed with, its checklists and follow-ups.
 */
public class TaskItem {

    /**
     * Zero until setId is called.
     */
    private int id;
    private String name;
    private String description;
    private TaskType type;
    /**
     * Null until set. Arrays are kept as given, not copied.
     */
    private String[] options;
    private ChecklistItem[] taskChecklistItems;
    private ChecklistItem[] workflowChecklistItems;
    private FollowUp[] followUps;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        id = value;
    }

    public void setName(String value) {
        name = value;
    }

    public void setDescription(String value) {
        description = value;
    }

    public void setType(TaskType value) {
        type = value;
    }

    public void setOptions(String[] value) {
        options = value;
    }

    /**
     * Kept as given. Null until set.
     */
    public void setTaskChecklistItems(ChecklistItem[] value) {
        taskChecklistItems = value;
    }

    public void setWorkflowChecklistItems(ChecklistItem[] value) {
        workflowChecklistItems = value;
    }

    /**
     * Kept as given. Null until set.
     */
    public void setFollowUps(FollowUp[] value) {
        followUps = value;
    }
}
