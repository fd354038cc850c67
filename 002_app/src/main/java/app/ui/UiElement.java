package app.ui;

/**
 * An element of a user interface, known by its type letter (SubjectFactory.createFor maps the
 * letter to the kind of subject it stands for).
 */
public class UiElement {

    /**
     * Fixed at construction; the subject's kind follows from this letter alone.
     */
    private final char type;

    public UiElement(char type) {
        this.type = type;
    }

    public char getType() {
        return type;
    }
}
