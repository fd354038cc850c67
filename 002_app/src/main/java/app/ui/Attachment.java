package app.ui;

/**
 * A file attached to a task's follow-up (XmlModelParser); WorkflowClient.downloadAttachment fetches it
 * by its id.
 */
public class Attachment {

    private int id;
    private String name;
    private String contentType;
    /**
     * A long, so sizes past the int range are kept; each field stays as last set.
     */
    private long size;

    public void setId(int value) {
        id = value;
    }

    public void setName(String value) {
        name = value;
    }

    public void setContentType(String value) {
        contentType = value;
    }

    public void setSize(long value) {
        size = value;
    }
}
