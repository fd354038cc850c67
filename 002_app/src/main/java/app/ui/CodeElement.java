package app.ui;

/**
 * An element of the code that a CodeParameter wraps. Its kind tells how far it has been handled:
 * 'u' once a rule was applied to it, 'c' (as CodeParameterActionFactory reads it) when it needs no
 * rule.
 */
public class CodeElement {

    private char kind;

    public CodeElement(char kind) {
        this.kind = kind;
    }

    public char getKind() {
        return kind;
    }

    public void setKind(char kind) {
        this.kind = kind;
    }

    /** Writes the element's code for the class; an element of no code of its own writes nothing. */
    public void generate(ProjectSettings project, ClassElement owner, TemplateContext context, CodeWriter writer,
            GenerationContext generation) {
    }
}
