package app.ui;

/**
 * A note of a diagram as a model element (model type "Note"): its text, kept in its HTML form
 * once formatted (ModelTextSync), with the plain text it reads as.
 */
public class NoteModel extends GenericModelElement {

    public static final String TEXT_KEY = "text";

    public NoteModel(ElementType2 elementType) {
        super(elementType);
    }

    /** The text: as kept (HTML where it was formatted) with html, else its plain form. */
    public String getText(boolean html) {
        String text = getModelPropertyAsString(TEXT_KEY);
        // The plain text is derived on every read and is never stored.
        return html ? text : TextFormatter.toPlain(text);
    }

    public void setHtmlText(String text) {
        setModelPropertyAsString(TEXT_KEY, text);
    }

    /** Sets the plain text; a text kept in HTML that reads as it stays as it is. */
    public void setPlainText(String text) {
        String kept = getModelPropertyAsString(TEXT_KEY);
        // Plain forms are compared, so setting the same words keeps the HTML formatting; null
        // counts as empty text.
        if (!TextFormatter.toPlain(kept).equals(text == null ? "" : text)) {
            // A differing text replaces the kept HTML, and its formatting is lost.
            setModelPropertyAsString(TEXT_KEY, text);
        }
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    private String diagramId;

    /** The id of the diagram the note links to, or null. */
    public String getDiagramId() {
        // Held in this object only, not as a model property beside TEXT_KEY.
        return diagramId;
    }

    public void setDiagramId(String diagramId) {
        this.diagramId = diagramId;
    }
}
