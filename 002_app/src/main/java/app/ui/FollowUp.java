package app.ui;

/**
 * A follow-up message on a workflow task (XmlModelParser): its text, date, author and attached files.
 */
public class FollowUp {

    private String message;
    /**
     * The Date object is kept as given, so later changes to it show here.
     */
    private java.util.Date date;
    private String author;
    private Attachment[] attachments;

    public void setMessage(String value) {
        message = value;
    }

    public void setDate(java.util.Date value) {
        date = value;
    }

    public void setAuthor(String value) {
        author = value;
    }

    /**
     * The array is kept as given, not copied.
     */
    public void setAttachments(Attachment[] value) {
        attachments = value;
    }
}
