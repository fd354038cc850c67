package app.ui;

/**
 * An item of a workflow task's checklist (XmlModelParser); WorkflowClient.followUpTask sends which are
 * completed.
 */
public class ChecklistItem {

    private int id;
    private String name;
    private String description;
    /**
     * Until set: id 0, name and description null, completed false.
     */
    private boolean completed;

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

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean value) {
        completed = value;
    }
}
