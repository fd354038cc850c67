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

    // ---- as a wizard generates from a database (ModelGenerationHelper) ----

    private ModelGenerator generator;
    private ModelElement2 model;
    private java.awt.Window dialog;
    private DatabaseConfigInfo databaseSettings;
    private DatabaseConnection databaseConnection;
    private Object result;

    public ModelGenerator getGenerator() {
        return generator;
    }

    public void setGenerator(ModelGenerator generator) {
        this.generator = generator;
    }

    /** The model the generated elements go into. */
    public ModelElement2 getModel() {
        return model;
    }

    public void setModel(ModelElement2 model) {
        this.model = model;
    }

    /** The wizard's dialog, closed when the generation is finished. */
    public java.awt.Window getDialog() {
        return dialog;
    }

    public void setDialog(java.awt.Window dialog) {
        this.dialog = dialog;
    }

    public DatabaseConfigInfo getDatabaseSettings() {
        return databaseSettings;
    }

    public void setDatabaseSettings(DatabaseConfigInfo databaseSettings) {
        this.databaseSettings = databaseSettings;
    }

    public DatabaseConnection getDatabaseConnection() {
        return databaseConnection;
    }

    public void setDatabaseConnection(DatabaseConnection databaseConnection) {
        this.databaseConnection = databaseConnection;
    }

    /** What the generation came to, from its monitor. */
    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
