package app.ui;

/**
 * An element of the code that a CodeParameter wraps. Its kind tells how far it has been handled:
 * 'u' once a rule was applied to it, 'c' (as CodeParameterActionFactory reads it) when it needs no
 * rule.
 */
public class CodeElement {

    /**
     * Can be changed after construction, for example to 'u' once a rule is applied.
     */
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

    private java.util.List<CodeElement> children;

    /** The elements this one holds (a code model's packages, a class's members); null when none. */
    public CodeElement[] getChildren() {
        // Returns a new array on each call, so changing it does not change the element. Null
        // before the first addChild, never an empty array.
        return children == null ? null : children.toArray(new CodeElement[children.size()]);
    }

    /** Adds an element below this one, after those it holds (a code model read back, CodeModelRegistry). */
    public void addChild(CodeElement child) {
        if (children == null) {
            children = new java.util.ArrayList<CodeElement>();
        }
        // Children keep the order they were added in.
        children.add(child);
    }
}
