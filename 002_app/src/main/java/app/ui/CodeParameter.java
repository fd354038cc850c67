package app.ui;

/**
 * A parameter of code: it wraps a CodeElement, has a kind of its own (the factory acts on kinds
 * 'u' and 'c') and a mode, set to '2' once the action was performed on it.
 */
public class CodeParameter {

    private final CodeElement element;
    private final char kind;
    private char mode;

    public CodeParameter(CodeElement element, char kind) {
        this.element = element;
        this.kind = kind;
    }

    public CodeElement getElement() {
        return element;
    }

    public char getKind() {
        return kind;
    }

    public void setMode(char mode) {
        this.mode = mode;
    }
}
