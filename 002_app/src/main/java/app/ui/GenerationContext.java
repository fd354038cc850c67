package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * One run of a code generation: the folder the generated files go under, and the files and
 * classes generated so far (PhpFactoryGenerator adds to them).
 */
public class GenerationContext {

    private String outputRoot;
    private final List<String> generatedFiles = new ArrayList<String>();
    private final List<String> generatedClasses = new ArrayList<String>();

    public GenerationContext() {
    }

    public GenerationContext(String outputRoot) {
        this.outputRoot = outputRoot;
    }

    public String getOutputRoot() {
        return outputRoot;
    }

    public void setOutputRoot(String outputRoot) {
        this.outputRoot = outputRoot;
    }

    /** Records a generated file, by its path under the output root. */
    public void addGeneratedFile(String path) {
        generatedFiles.add(path);
    }

    public List<String> getGeneratedFiles() {
        return new ArrayList<String>(generatedFiles);
    }

    /** Records a generated class, by its qualified name. */
    public void addGeneratedClass(String name) {
        generatedClasses.add(name);
    }

    public List<String> getGeneratedClasses() {
        return new ArrayList<String>(generatedClasses);
    }
}
