package com.vp.cmd;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

import app.ui.JavaReverser;
import app.ui.LoadException;
import app.ui.Project2;

/**
 * Instant reverse from the command line (the program the Ant task "InstantReverse" forks):
 * <pre>
 * java com.vp.cmd.InstantReverse -project file -path path [-lang java] [-pathtype file|folder|zip]
 *     [-sourcetype source|class] [-overwrite] [-update]
 * </pre>
 * reverses the Java sources (or, with -sourcetype class, the compiled classes) at the path into
 * the classes of the project file, which is made where it does not exist yet, and saves it. A
 * class the project already has is kept as it is, updated with the members it lacks (-update) or
 * has its members replaced (-overwrite). The -product and -workspace options the Ant tasks pass to
 * every program are accepted and not needed here.
 */
public class InstantReverse {

    private static final String USAGE = "usage: InstantReverse -project <file> -path <file|folder|zip> [-lang java]"
            + " [-pathtype file|folder|zip] [-sourcetype source|class] [-overwrite] [-update]";

    public static void main(String[] args) {
        System.exit(run(args, System.out, System.err));
    }

    /**
     * Runs the command: 0 when the code is reversed and the project saved, 1 when the arguments
     * are wrong, the project cannot be opened or saved, or a file could not be read.
     */
    public static int run(String[] args, PrintStream out, PrintStream err) {
        // The flags follow the five names: values[5] is -overwrite and values[6] is -update.
        // Nothing is required by readWords, hence the null checks below.
        String[] values = Options.readWords(args, new String[] {"project", "path", "lang", "sourcetype", "pathtype"},
                new String[] {"-overwrite", "-update"}, err, USAGE);
        if (values == null) {
            return 1;
        }
        boolean overwrite = values[5] != null;
        boolean update = values[6] != null;
        String language = values[2];
        String sourceType = values[3];
        // -lang accepts "java" in any case. -sourcetype must be exactly "source" or "class", case
        // included.
        if (values[0] == null || values[1] == null
                || language != null && !"java".equalsIgnoreCase(language)
                || sourceType != null && !"source".equals(sourceType) && !"class".equals(sourceType)) {
            err.println(USAGE);
            return 1;
        }
        File projectFile = new File(values[0]);
        File path = new File(values[1]);
        String pathType = values[4];
        // Any -pathtype other than "folder", "zip" included, is checked as a plain file, so
        // "-pathtype zip" on a directory fails here.
        if (pathType != null && !("folder".equals(pathType) ? path.isDirectory() : path.isFile())) {
            err.println("The path is no " + pathType + ": " + path);
            return 1;
        }

        Project2 project = new Project2();
        try {
            if (projectFile.exists()) {
                project.open(projectFile, false, null);
            }
        } catch (LoadException exception) {
            err.println("Cannot open the project: " + exception.getMessage());
            return 1;
        }
        try {
            JavaReverser reverser = new JavaReverser(project,
                    overwrite ? JavaReverser.OVERWRITE : update ? JavaReverser.UPDATE : JavaReverser.KEEP, err);
            reverser.reverse(path, "class".equals(sourceType));
            // A project opened from its file is saved in place; a new one is written to the
            // -project path with saveAs.
            if (projectFile.exists() && project.getFile() != null) {
                project.save();
            } else {
                project.saveAs(projectFile, false);
            }
            out.println(reverser.getReversedClasses().length + " class(es) reversed into " + projectFile.getPath());
            // The project is saved and the count printed even when some files failed; the failures
            // only turn the status to 1.
            return reverser.getErrorCount() == 0 ? 0 : 1;
        } catch (IOException exception) {
            err.println("Cannot reverse: " + exception.getMessage());
            return 1;
        } catch (java.io.UncheckedIOException exception) {
            err.println("Cannot reverse: " + exception.getCause().getMessage());
            return 1;
        } finally {
            project.close();
        }
    }
}
