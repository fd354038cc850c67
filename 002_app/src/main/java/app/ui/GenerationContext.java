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

    /**
     * The output root stays null until setOutputRoot is called.
     */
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
        // Kept in call order, duplicates included.
        generatedFiles.add(path);
    }

    public List<String> getGeneratedFiles() {
        // A copy, so callers cannot change the recorded list.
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
    /**
     * The database wizard's fields stay null until their setters are called.
     */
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

    // ---- as the ORM generator writes its files (OrmGeneratorBase) ----

    private String workDir;
    private String singleFile;
    /**
     * These lists are filled only by the add methods and are never cleared, so one context serves
     * one run.
     */
    private final List<String> srcFiles = new ArrayList<String>();
    private final List<String> implFiles = new ArrayList<String>();
    private final List<String> libFiles = new ArrayList<String>();
    private final List<String> hbmFiles = new ArrayList<String>();
    private final List<String> rootFiles = new ArrayList<String>();
    private final List<String> extraFiles = new ArrayList<String>();
    private final List<String> deleteSrcFiles = new ArrayList<String>();
    private final List<String> deleteHbmFiles = new ArrayList<String>();
    private final List<String> deleteRootFiles = new ArrayList<String>();

    /** The work folder the generation writes in before its files are copied into the project (the output root until set). */
    public String getWorkDir() {
        // Falls back to the output root. For example, an output root "/out" and no work folder
        // give "/out", and getRootDir gives "/out/src".
        return workDir != null ? workDir : outputRoot;
    }

    public void setWorkDir(String workDir) {
        this.workDir = workDir;
    }

    /** Where the sources are written: "src" in the work folder. */
    public String getRootDir() {
        // Joined with File.separator, so it is "\src" on Windows and "/src" elsewhere.
        return getWorkDir() + java.io.File.separator + "src";
    }

    /** Where the mapping files are written, beside the sources. */
    public String getOutputDir() {
        // The same folder as getRootDir, so mapping files and sources always share it.
        return getRootDir();
    }

    /** Where compiled classes go: "bin" in the work folder. */
    public String getBinDir() {
        return getWorkDir() + java.io.File.separator + "bin";
    }

    /**
     * A new array on each call. Changing it does not change the list.
     */
    private static String[] array(List<String> list) {
        return list.toArray(new String[list.size()]);
    }

    /** The sources written, by their paths under the root folder. */
    public String[] getSrcFiles() {
        return array(srcFiles);
    }

    public void addSrcFile(String path) {
        srcFiles.add(path);
    }

    /** The implementation sources written (kept where the project has them already). */
    public String[] getImplFiles() {
        return array(implFiles);
    }

    public void addImplFile(String path) {
        implFiles.add(path);
    }

    /** The libraries copied, by their paths under the work folder. */
    public String[] getLibFiles() {
        return array(libFiles);
    }

    public void addLibFile(String path) {
        libFiles.add(path);
    }

    /** The mapping files written, by their paths under the output folder. */
    public String[] getHbmFiles() {
        return array(hbmFiles);
    }

    /**
     * Fills the list that getHbmFiles returns.
     */
    public void addMappingFile(String path) {
        hbmFiles.add(path);
    }

    /** The files of the project's own folder (build files), by their paths under the work folder. */
    public String[] getRootFiles() {
        return array(rootFiles);
    }

    public void addRootFile(String path) {
        rootFiles.add(path);
    }

    /** The database scripts written, by their paths under the work folder. */
    public String[] getExtraFiles() {
        return array(extraFiles);
    }

    /**
     * A null array adds nothing. Paths are appended in order, duplicates included.
     */
    public void addDdlFiles(String[] paths) {
        for (int i = 0; paths != null && i < paths.length; i++) {
            extraFiles.add(paths[i]);
        }
    }

    /** The file all the code went into, where it went into one (under the work folder); null otherwise. */
    public String getSingleFile() {
        return singleFile;
    }

    public void setSingleFile(String singleFile) {
        this.singleFile = singleFile;
    }

    /** Sources of an earlier generation that are no longer generated, to be removed from the project. */
    public String[] getDeleteSrcFiles() {
        return array(deleteSrcFiles);
    }

    public void addDeleteSrcFile(String path) {
        deleteSrcFiles.add(path);
    }

    public String[] getDeleteHbmFiles() {
        return array(deleteHbmFiles);
    }

    public void addDeleteHbmFile(String path) {
        deleteHbmFiles.add(path);
    }

    public String[] getDeleteRootFiles() {
        return array(deleteRootFiles);
    }

    public void addDeleteRootFile(String path) {
        deleteRootFiles.add(path);
    }
}
