package app.ui;

import java.util.ArrayList;

/**
 * Writes one file of a generated project: a subclass adds the file it makes, as a GeneratedFile,
 * to the list of the generation's files.
 */
public abstract class ProjectFileGenerator {

    public abstract void addProperties(ArrayList objects);

    /** The files this generator makes, in order. */
    public ArrayList generate() {
        // A fresh list on each call, so the files of an earlier run never carry over.
        ArrayList files = new ArrayList();
        addProperties(files);
        return files;
    }
}
