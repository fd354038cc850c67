package app.ui;

/**
 * A file of a generated project: the generator that made it and its contents.
 */
public class GeneratedFile {

    private final ProjectFileGenerator generator;
    private final String contents;

    /**
     * Both are fixed once constructed. Neither is checked for null.
     */
    public GeneratedFile(ProjectFileGenerator generator, String contents) {
        this.generator = generator;
        this.contents = contents;
    }

    public ProjectFileGenerator getGenerator() {
        return generator;
    }

    public String getContents() {
        return contents;
    }
}
