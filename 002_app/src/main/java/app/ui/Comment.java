package app.ui;

/** A comment on a diagram: its summary, author, time and content, known by its id. */
public class Comment {

    /**
     * Every new comment gets an id when it is made; setId replaces that id.
     */
    private String id = IdGenerator.next();

    private String summary;

    private String author;

    /**
     * Kept as text; no format is checked here.
     */
    private String dateTime;

    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
