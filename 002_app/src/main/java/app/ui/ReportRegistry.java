package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The files a document generation has written (the pages of diagrams, by name), for the index
 * that links them.
 */
public final class ReportRegistry {

    private static final List<String> GENERATED_FILES = new ArrayList<String>();

    private ReportRegistry() {
    }

    public static List<String> getGeneratedFiles() {
        // This is the live static list, so a caller's additions are seen by every other caller.
        return GENERATED_FILES;
    }
}
