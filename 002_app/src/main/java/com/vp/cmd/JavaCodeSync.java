package com.vp.cmd;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

import app.ui.JavaSourceSync;
import app.ui.LoadException;
import app.ui.Project2;

/**
 * Java code sync from the command line (the program the Ant task "JavaCodeSync" forks):
 * <pre>
 * java com.vp.cmd.JavaCodeSync -project file -src folder [-reverse] [-generate]
 * </pre>
 * With -reverse the Java sources of the folder are read into the project's classes (the members
 * a class lacks are added); with -generate the project's classes are written to their source
 * files in the folder (new files for new classes; the members a file lacks are added to it, the
 * rest of it is kept). With both, the sources are read first. The project file is saved after a
 * reverse; it is made where it does not exist yet. The -product and -workspace options the Ant
 * tasks pass to every program are accepted and not needed here.
 */
public class JavaCodeSync {

    private static final String USAGE = "usage: JavaCodeSync -project <file> -src <folder> [-reverse] [-generate]";

    public static void main(String[] args) {
        System.exit(run(args, System.out, System.err));
    }

    /**
     * Runs the command: 0 when the code and the project are in step, 1 when the arguments are
     * wrong, the project cannot be opened or saved, or a source file could not be read or written.
     */
    public static int run(String[] args, PrintStream out, PrintStream err) {
        String[] values = Options.readWords(args, new String[] {"project", "src"}, new String[] {"-reverse", "-generate"},
                err, USAGE);
        if (values == null) {
            return 1;
        }
        boolean reverse = values[2] != null;
        boolean generate = values[3] != null;
        // At least one of -reverse and -generate is needed.
        if (values[0] == null || values[1] == null || !reverse && !generate) {
            err.println(USAGE);
            return 1;
        }
        File projectFile = new File(values[0]);
        File src = new File(values[1]);
        // Only a reverse checks the source folder up front.
        if (reverse && !src.isDirectory()) {
            err.println("No such source folder: " + src);
            return 1;
        }
        Project2 project = new Project2();
        try {
            if (projectFile.exists()) {
                project.open(projectFile, false, null);
            } else if (!reverse) {
                err.println("No such project: " + projectFile);
                return 1;
            }
        } catch (LoadException exception) {
            err.println("Cannot open the project: " + exception.getMessage());
            return 1;
        }
        try {
            JavaSourceSync sync = new JavaSourceSync(project, err);
            // Reverse runs before generate, so the files written already hold the members just
            // read from the same folder.
            if (reverse) {
                int count = sync.reverse(src);
                // A project read from its file is saved in place; a new one is written to the
                // -project path.
                if (project.getFile() != null) {
                    project.save();
                } else {
                    project.saveAs(projectFile, false);
                }
                out.println(count + " class(es) read from " + src.getPath());
            }
            if (generate) {
                File[] files = sync.generate(src);
                for (int i = 0; i < files.length; i++) {
                    out.println(files[i].getPath());
                }
                out.println(files.length + " file(s) written");
            }
            // Errors the sync counted without throwing still give status 1, after every requested
            // step ran.
            return sync.getErrorCount() == 0 ? 0 : 1;
        } catch (IOException exception) {
            err.println("Cannot synchronize: " + exception.getMessage());
            return 1;
        } catch (java.io.UncheckedIOException exception) {
            err.println("Cannot synchronize: " + exception.getCause().getMessage());
            return 1;
        } finally {
            project.close();
        }
    }
}
