package app.ui;

/**
 * The text of a Word document part and the description found among its first runs
 * (DocxTextUtil.extractText).
 */
public class ExtractedText {

    /**
     * Null until set, as is description.
     */
    private String text;
    private String description;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
