package app.ui;

/**
 * The name text of a stored element as a name style other than the real name shows it
 * (MetaElementHolder.getNameInfo): the text to show, and the text to fall back on.
 */
public class NameInfo {

    private final String text;
    private final String defaultText;

    public NameInfo(String text, String defaultText) {
        this.text = text;
        this.defaultText = defaultText;
    }

    public String getText() {
        return text;
    }

    public String getDefaultText() {
        return defaultText;
    }
}
