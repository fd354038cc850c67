package app.ui;

/**
 * A text label shape of a user interface diagram ("UIWebLabel"): the label stands for itself (it
 * has no model element of its own; its name is its text) and may name the element of the control
 * it labels ("labeledElement", the control's model element id).
 */
public class LabelElement extends ActivityNode {

    public static final String ELEMENT_TYPE = "UIWebLabel";
    public static final String MODEL_TYPE = "UIWebLabelModel";
    public static final String LABELED_ELEMENT_KEY = "labeledElement";

    public LabelElement() {
        super(ELEMENT_TYPE);
    }

    /** The repository creates saved labels through this constructor; the kind is read back. */
    public LabelElement(ElementType2 type) {
        super(type);
    }

    @Override
    public String getModelType() {
        return MODEL_TYPE;
    }

    /** The element of the control the label is for; null for none. */
    public void setLabeledElement(ModelElement2 element) {
        // A null element stores a null id, which clears the link to a labeled control.
        setProperty(LABELED_ELEMENT_KEY, element == null ? null : element.getId());
    }

    public String getLabeledElementId() {
        return getProperty(LABELED_ELEMENT_KEY);
    }

    public static final String PLAIN_TEXT_KEY = "plainText";

    /** The label's text: its name. */
    public String getText() {
        return getName();
    }

    public void setText(String text) {
        setName(text);
    }

    /** A label's text is plain unless set otherwise. */
    public boolean getPlainTextDefault() {
        return true;
    }

    public boolean isPlainText() {
        String value = getProperty(PLAIN_TEXT_KEY);
        // A missing property falls back to the default, true. Any stored text other than "true",
        // in any case, reads as false.
        return value == null ? getPlainTextDefault() : Boolean.parseBoolean(value);
    }

    public void setPlainText(boolean plainText) {
        setProperty(PLAIN_TEXT_KEY, String.valueOf(plainText));
    }

    /** The label's text as kept (HTML where it was formatted, ModelTextSync). */
    public String getHtmlText() {
        return getText();
    }

    /** Sets the label's text; an HTML text makes the label no longer plain. */
    public void setHtmlText(String text) {
        // The text is set first. Plain is then set from that same text: a text that is not HTML
        // makes the label plain again.
        setText(text);
        setPlainText(!TextFormatter.isHtml(text));
    }

    /** The text the label reads as (its HTML text without tags). */
    public String getPlainText() {
        return TextFormatter.toPlain(getText());
    }

    /** Sets the plain text; a text kept in HTML that reads as it stays as it is. */
    public void setPlainText(String text) {
        // A null text compares as "". Where the text already reads the same, the kept HTML and its
        // formatting stay.
        if (!getPlainText().equals(text == null ? "" : text)) {
            setText(text);
            // This calls the boolean overload, not this method.
            setPlainText(true);
        }
    }
}
