package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

/** Writes the project's classes as Java sources (JavaSourceSync), a folder per package. */
public class JavaCodeGenerator extends CodeGenerator {

    public void generate(ProjectSettings settings, ModelResult model, GenerationContext context, ProgressMonitor monitor) {
        File root = new File(context.getRootDir());
        // The sync's problem output collects in memory and is logged after the run, even when an
        // IOException cut it short.
        ByteArrayOutputStream problems = new ByteArrayOutputStream();
        try {
            File[] files = new JavaSourceSync(monitor.getProject(), new PrintStream(problems, true)).generate(root);
            for (int i = 0; i < files.length; i++) {
                // Files are recorded relative to the root folder.
                context.addSrcFile(relativePath(root, files[i]));
            }
        } catch (IOException e) {
            monitor.log(e.toString() + "\n");
            monitor.setSuccess(false);
        }
        if (problems.size() > 0) {
            monitor.log(problems.toString());
        }
        // Progress moves by one whether or not the run succeeded.
        monitor.setProgress(monitor.getProgressValue() + 1);
    }
}
