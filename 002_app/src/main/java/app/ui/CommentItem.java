package app.ui;

/**
 * A comment on a diagram (its CommentList): a summary, an author, a date and a text.
 */
public class CommentItem extends CommentEntry {

    public static final String MODEL_TYPE = "Comment";

    private String summary;
    private String author;
    private String date;
    /**
     * Held apart from the text inherited from CommentEntry; setting one does not change the other.
     */
    private String documentation;

    public CommentItem(Diagram2 diagram) {
        super(diagram);
    }

    public String getModelType() {
        // The same "Comment" type that CommentEntry reports.
        return MODEL_TYPE;
    }

    public void setId(String id) {
        r_setId(id);
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDocumentation() {
        return documentation;
    }

    public void setDocumentation(String documentation) {
        this.documentation = documentation;
    }
}
