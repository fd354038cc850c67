package app.ui;

/**
 * A process file uploaded to the workflow server, by the name the server keeps it under;
 * WorkflowClient.addProcess publishes the process of that file.
 */
public class ProcessDocument {

    private final String file;

    /**
     * A document made from a file name alone has no process holder.
     */
    public ProcessDocument(String file) {
        this.file = file;
    }

    public String getFile() {
        return file;
    }

    /** The process diagram the document holds (ProcedureEditorPanel), in a holder; null for an uploaded file's. */
    private ProcessHolder processHolder;

    /** The document of a process diagram, named after it. */
    public ProcessDocument(ProcessInfo process) {
        // A null process gives a null file name, but a holder is still made, holding null.
        this(process == null ? null : process.getName());
        this.processHolder = new ProcessHolder(process);
    }

    public ProcessHolder getProcessHolder() {
        return processHolder;
    }

    /** Holds the process diagram of a document. */
    public static class ProcessHolder {

        private ProcessInfo value;

        public ProcessHolder(ProcessInfo value) {
            this.value = value;
        }

        public ProcessInfo getValue() {
            return value;
        }

        public void setValue(ProcessInfo value) {
            this.value = value;
        }
    }
}
