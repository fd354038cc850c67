package app.ui;

/**
 * A kind of diagram that the Eclipse plug-in's New Diagram wizard makes: its name, the editor
 * that opens its diagram files, the extension of those files and the category it is listed under.
 */
public class DiagramType {

    private final String name;

    private final String editorId;

    private final String extension;

    /**
     * Not final. It is null until setCategory places the type in a category.
     */
    private DiagramCategory category;

    public DiagramType(String name, String editorId, String extension) {
        this.name = name;
        this.editorId = editorId;
        this.extension = extension;
    }

    /** The name shown, e.g. "Class Diagram". */
    public String getName() {
        return name;
    }

    /** The id of the editor of the diagram files: the editor's class name. */
    public String getEditorId() {
        return editorId;
    }

    /** The extension of the diagram files, e.g. "sde_cs". */
    public String getExtension() {
        return extension;
    }

    /** The name a new diagram gets before its number: the type's name without spaces. */
    public String getDefaultName() {
        // Drops every character but ASCII letters and digits, not only spaces: "State Machine
        // Diagram" gives "StateMachineDiagram" and "EPC Diagram" gives "EPCDiagram".
        return name.replaceAll("[^A-Za-z0-9]", "");
    }

    public DiagramCategory getCategory() {
        return category;
    }

    void setCategory(DiagramCategory category) {
        this.category = category;
    }

    /**
     * The name, so lists and trees that show the object read it.
     */
    public String toString() {
        return name;
    }
}
