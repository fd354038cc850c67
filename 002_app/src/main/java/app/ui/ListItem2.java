package app.ui;

/**
 * An item of a list of diagram elements: its kind and code (letters), its tag and group, and the
 * diagram element it stands for; it can be hidden, and a disabled item is left out of the list.
 */
public class ListItem2 {

    private final char kind;
    private final char code;
    private final String tag;
    private final String group;
    private final DiagramElement diagramElement;
    /**
     * These flags start false and are the only state that can change after construction.
     */
    private boolean hidden;
    private boolean disabled;

    /**
     * No argument is checked here; each value is stored exactly as given, including null.
     */
    public ListItem2(char kind, char code, String tag, String group, DiagramElement diagramElement) {
        this.kind = kind;
        this.code = code;
        this.tag = tag;
        this.group = group;
        this.diagramElement = diagramElement;
    }

    public char getKind() {
        return kind;
    }

    public char getCode() {
        return code;
    }

    public String getTag() {
        return tag;
    }

    public String getGroup() {
        return group;
    }

    public DiagramElement getDiagramElement() {
        return diagramElement;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
