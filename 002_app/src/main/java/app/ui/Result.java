package app.ui;

/**
 * What a request of the workflow server's client (WorkflowClient) gave: whether it succeeded, the
 * server's error code and message where it did not (code 0 is a failure of the connection, not of
 * the server), and the value its reply handler read (the lists of processes, members, tasks, ...,
 * a process's number, an upload's PublishedProcessInfo).
 */
public class Result {

    private boolean success;
    /**
     * Stays -1 until an error code is set; 0 means the connection failed, not the server.
     */
    private int errorCode = -1;
    private String errorMessage;
    private Object value;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean value) {
        success = value;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int value) {
        errorCode = value;
    }

    public void setErrorMessage(String value) {
        errorMessage = value;
    }

    /** The error message to show: the server's message, else the error code. */
    public String getMessage() {
        // An empty message counts as none. Example: with no message and code 3, the result is the
        // translated "Error code" followed by " 3".
        if (errorMessage != null && errorMessage.length() > 0) {
            return errorMessage;
        }
        return Localizer.getInstance().getText("Error code") + " " + errorCode;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * All the typed setters write the one value field, so each replaces whatever was set before.
     */
    public void setProcesses(ProcessItem[] items) {
        value = items;
    }

    public void setWorkflows(WorkflowItem[] items) {
        value = items;
    }

    public void setTeams(TeamItem[] items) {
        value = items;
    }

    public void setMembers(MemberItem[] items) {
        value = items;
    }

    public void setTasks(TaskItem[] items) {
        value = items;
    }
}
