package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;

/**
 * The ORM generator of the modeler (Generate Database, OrmSupport): the steps of OrmGeneratorBase
 * for Java with Hibernate. The configuration lists the mapping files; the connection's driver jars
 * are the libraries copied into the project ("lib"); Java sources are not compiled here (only the
 * .NET code is), and the code generator and MappingGenerator write all the sources and mappings.
 */
public class OrmGenerator extends OrmGeneratorBase {

    public OrmGenerator(ProjectSettings settings, ProgressMonitor monitor) {
        super(settings, monitor);
    }

    /** Writes ormmapping/&lt;project&gt;.cfg.xml: the session factory with a mapping resource per mapping file. */
    protected void writeConfigFile(ProjectSettings projectSettings, GenerationContext generationContext, String projectName) {
        // Relative to the output folder; this relative path is what addMappingFile records.
        String path = "ormmapping" + File.separator + projectName + ".cfg.xml";
        File file = new File(generationContext.getOutputDir(), path);
        // Creates the ormmapping folder. The result is ignored, so a failure shows up when the
        // stream opens.
        file.getParentFile().mkdirs();
        String[] mappings = generationContext.getHbmFiles();
        // The same encoding sets both the writer's charset and the XML declaration, so the two
        // agree.
        try (Writer out = new OutputStreamWriter(Files.newOutputStream(file.toPath()), projectSettings.getEncoding())) {
            out.write("<?xml version=\"1.0\" encoding=\"" + projectSettings.getEncoding() + "\"?>\n<hibernate-configuration>\n  <session-factory>\n");
            for (int i = 0; i < mappings.length; i++) {
                // Only .hbm.xml entries become mapping resources; other listed files are skipped.
                if (mappings[i].endsWith(".hbm.xml")) {
                    // Resource names use '/', so on Windows a\b.hbm.xml becomes a/b.hbm.xml.
                    out.write("    <mapping resource=\"" + mappings[i].replace(File.separatorChar, '/') + "\"/>\n");
                }
            }
            out.write("  </session-factory>\n</hibernate-configuration>\n");
            // Recorded only after the whole file is written. On IOException the error is logged,
            // the run is marked unsuccessful, and nothing is thrown.
            generationContext.addMappingFile(path);
        } catch (IOException e) {
            this.monitor.log(e.toString() + "\n");
            this.monitor.setSuccess(false);
        }
    }

    /** Copies the connection's driver jar files (those named by path) into "lib" of the work folder. */
    protected void copyLibraries(ProjectSettings projectSettings, GenerationContext generationContext, ModelResult modelResult) throws IOException {
        String files = projectSettings.getConnectionConfig().getDriverFiles();
        // Driver files are separated by semicolons. A null setting means none.
        String[] paths = files == null ? new String[0] : files.split(";");
        for (int i = 0; i < paths.length; i++) {
            File jar = new File(paths[i].trim());
            // Skips blank entries and paths that are not existing files.
            if (paths[i].trim().length() > 0 && jar.isFile()) {
                String path = "lib" + File.separator + jar.getName();
                FileCopier.copyFile(jar.getPath(), generationContext.getWorkDir() + File.separator + path);
                generationContext.addLibFile(path);
            }
        }
    }

    /** Copies the libraries into the project's folder. */
    protected void copyExtras(GenerationContext generationContext) throws IOException {
        String[] libraries = generationContext.getLibFiles();
        for (int i = 0; i < libraries.length; i++) {
            // The project root is joined without a separator, so it must already end with one.
            FileCopier.copyFile(generationContext.getWorkDir() + File.separator + libraries[i], this.settings.getProjectRoot() + libraries[i]);
        }
    }

    /** Tells the log how many files the generation wrote. */
    protected void postProcess() throws IOException {
        this.monitor.log(this.context.getSrcFiles().length + " source file(s), " + this.context.getHbmFiles().length + " mapping file(s)\n");
    }

    /** The mappings are MappingGenerator's and the configuration's: nothing more to write for Java. */
    protected void generateMappings(ModelResult modelResult, String projectName) {
    }

    /** Java sources are not compiled by the generator. */
    protected String[] getCompileCommand() {
        // Null means there is no compile step for Java.
        return null;
    }

    /** The sources are the code generator's: nothing more to write for Java. */
    protected void generateSources(ModelResult modelResult, String projectName) {
    }

    /** Java persistent classes have no implementation classes of their own. */
    protected void generateImplementations(ModelResult modelResult, String projectName) {
    }

    /** Removes the compiled classes of the work folder, which are not copied into the project. */
    protected void cleanOutput(GenerationContext generationContext) {
        delete(new File(generationContext.getBinDir()));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        // listFiles gives null for a plain file or an unreadable folder, and the loop then just
        // deletes it. Children go first so folders are empty when deleted. Failed deletes are
        // ignored.
        for (int i = 0; children != null && i < children.length; i++) {
            delete(children[i]);
        }
        file.delete();
    }
}
