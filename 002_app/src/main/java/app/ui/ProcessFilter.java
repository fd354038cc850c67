package app.ui;

/**
 * What WorkflowClient.getProcesses lists the server's processes by: the code the server knows the
 * filter by, sent with the id of the thing filtered on.
 */
final class ProcessFilter {

    /**
     * Sent as it is; only the server gives the code a meaning.
     */
    private final int code;

    ProcessFilter(int code) {
        this.code = code;
    }

    int getCode() {
        return code;
    }
}
