package app.ui;

/**
 * A process file uploaded to the workflow server, by the name the server keeps it under;
 * WorkflowClient.addProcess publishes the process of that file.
 */
public class ProcessDocument {

    private final String file;

    public ProcessDocument(String file) {
        this.file = file;
    }

    public String getFile() {
        return file;
    }
}
