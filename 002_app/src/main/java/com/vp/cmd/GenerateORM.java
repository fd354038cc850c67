package com.vp.cmd;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.DbTable;
import app.ui.DdlScript;
import app.ui.JavaSourceSync;
import app.ui.Project2;

/**
 * ORM generation from the command line (the program the Ant task "GenerateORM" forks):
 * <pre>
 * java com.vp.cmd.GenerateORM -project file -out folder [-ddl] [-code] [-dbmode Create|Drop|DropAndCreate]
 * </pre>
 * With -ddl the data definition of the project's database tables is written to
 * {@code <out>/<project name>.ddl} (DROP TABLE statements first for DropAndCreate, only those for
 * Drop); with -code the project's classes are written as Java sources under {@code <out>/src}.
 * Exporting to a database (-exportdb with -db) needs the database configuration of the ORM, which
 * is not in this source tree: the command says so and fails. The -product and -workspace options
 * the Ant tasks pass to every program are accepted and not needed here.
 */
public class GenerateORM {

    private static final String USAGE = "usage: GenerateORM -project <file> -out <folder> [-ddl] [-code]"
            + " [-dbmode Create|Drop|DropAndCreate]";

    public static void main(String[] args) {
        System.exit(run(args, System.out, System.err));
    }

    /**
     * Runs the command: 0 when the files are written, 1 when the arguments are wrong, the project
     * cannot be opened, a file cannot be written, or a database export is asked for.
     */
    public static int run(String[] args, PrintStream out, PrintStream err) {
        String[] values = Options.readWords(args, new String[] {"project", "out", "dbmode"},
                new String[] {"-ddl", "-code", "-exportdb"}, err, USAGE);
        if (values == null) {
            return 1;
        }
        // The indexes follow readWords: the three named options, then the flags -ddl, -code and
        // -exportdb, in that order.
        boolean ddl = values[3] != null;
        boolean code = values[4] != null;
        boolean exportDb = values[5] != null;
        // Create is the mode when -dbmode is not given.
        String mode = values[2] == null ? "Create" : values[2];
        // At least one of -ddl, -code or -exportdb is needed. Update passes this check only to be
        // refused just below with its own message.
        if (values[0] == null || values[1] == null || !ddl && !code && !exportDb
                || !"Create".equals(mode) && !"Drop".equals(mode) && !"DropAndCreate".equals(mode) && !"Update".equals(mode)) {
            err.println(USAGE);
            return 1;
        }
        // Refused before the project opens, so nothing is written.
        if (exportDb || "Update".equals(mode)) {
            err.println("Exporting to or updating a database needs the ORM's database configuration, which is not in this source tree.");
            return 1;
        }
        Project2 project = Options.openProject(values[0], err);
        if (project == null) {
            return 1;
        }
        try {
            File outFolder = new File(values[1]);
            outFolder.mkdirs();
            int failures = 0;
            if (ddl) {
                List tables = new ArrayList();
                // Every repository element of type DBTable, in iterator order; each must be a
                // DbTable, or toArray throws ArrayStoreException.
                for (Iterator i = project.getModelRepository().iteratorFor("DBTable"); i.hasNext();) {
                    tables.add(i.next());
                }
                DbTable[] array = (DbTable[]) tables.toArray(new DbTable[tables.size()]);
                // Create gives the create statements only and Drop the drop statements only;
                // DropAndCreate gives the drops, a newline, then the creates.
                String script = ("Create".equals(mode) ? "" : DdlScript.dropTables(array))
                        + ("Drop".equals(mode) ? "" : ("Create".equals(mode) ? "" : "\n") + DdlScript.createTables(array));
                File file = new File(outFolder, project.getName() + ".ddl");
                // Written as UTF-8, replacing any earlier file of the same name.
                Files.write(file.toPath(), script.getBytes(StandardCharsets.UTF_8));
                out.println(file.getPath() + " (" + array.length + " table(s))");
            }
            if (code) {
                JavaSourceSync sync = new JavaSourceSync(project, err);
                File[] files = sync.generate(new File(outFolder, "src"));
                for (int i = 0; i < files.length; i++) {
                    out.println(files[i].getPath());
                }
                // Errors in generating code make the run end with 1, but the files already written
                // are listed and kept.
                failures += sync.getErrorCount();
            }
            return failures == 0 ? 0 : 1;
        } catch (IOException exception) {
            err.println("Cannot write the generated files: " + exception.getMessage());
            return 1;
        } finally {
            project.close();
        }
    }
}
