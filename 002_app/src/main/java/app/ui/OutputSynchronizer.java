package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * Keeps a project's generated files in step from one ORM generation to the next: the sources and
 * mapping files an earlier generation wrote that this one no longer writes are marked for removal
 * from the project, and this generation's files are kept for the next (ProjectOptions).
 */
public class OutputSynchronizer {

    private final GenerationContext context;

    public OutputSynchronizer(GenerationContext context) {
        this.context = context;
    }

    /**
     * Run this after the generation has listed its files and before copy, since copy replaces the
     * previous lists compared here.
     */
    public void prepare(Project2 project) {
        ProjectOptions options = project.getOptions();
        // Paths are compared as exact strings. With previous {A.java, B.java} and now {A.java},
        // B.java is marked for removal.
        List<String> sources = Arrays.asList(context.getSrcFiles());
        String[] previous = options.getGeneratedSources();
        for (int i = 0; i < previous.length; i++) {
            if (!sources.contains(previous[i])) {
                context.addDeleteSrcFile(previous[i]);
            }
        }
        List<String> mappings = Arrays.asList(context.getHbmFiles());
        previous = options.getGeneratedMappings();
        for (int i = 0; i < previous.length; i++) {
            if (!mappings.contains(previous[i])) {
                context.addDeleteHbmFile(previous[i]);
            }
        }
    }

    public void copy(Project2 project) {
        // These lists are what the next generation's prepare compares against.
        project.getOptions().setGeneratedFiles(context.getSrcFiles(), context.getHbmFiles());
    }
}
