package app.ui;

import java.io.File;

/**
 * A diagram type kept in a diagram type (.vpt) file of a gallery: its name and the file it was
 * read from. It lies in no stencil folder.
 */
public class VptDiagramType implements DiagramType2 {

    /**
     * The name can change; the source file is fixed at construction.
     */
    private String name;

    private final File source;

    public VptDiagramType(String name, File source) {
        this.name = name;
        this.source = source;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public File getSource() {
        return source;
    }

    public StencilFolder getFolder() {
        // Always null: a .vpt type lies in no stencil folder.
        return null;
    }

    public String toString() {
        // The name as it stands, null if none was given.
        return name;
    }
}
