package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * What a project holds of its teamwork state for a commit (TeamworkCommitter): the lines of its
 * change history since the last commit (the file .teamworkHistories), the files as last committed,
 * each as "address:content" (.teamworkFiles), and the image of a changed model as it is now. Both
 * files are the archive's own entries, which no commit sends as project files.
 */
public class ProjectSnapshot {

    public static final String HISTORIES_FILE = ".teamworkHistories";

    public static final String FILES_FILE = ".teamworkFiles";

    private final Project2 project;

    public ProjectSnapshot(Project2 project) {
        this.project = project;
    }

    /** The history lines of the changes since the last commit. */
    public List getAllDiagrams() {
        // A new list on each call; it is empty where the file is missing or cannot be read.
        return readLines(HISTORIES_FILE);
    }

    /** The files as last committed, each as "address:content". */
    public List getAllElements() {
        return readLines(FILES_FILE);
    }

    /**
     * The image of the model the history line changed, as it is now, listed under its address in
     * outAddresses (addr[0] its place there); null where the project no longer holds the model.
     */
    public ModelFile resolveImage(char action, char kind, String id, String line, int[] addr, List outAddresses) {
        // A null id gives null without a lookup.
        ModelElement2 element = id == null ? null : project.getModelRepository().getElementById(id);
        if (element == null) {
            return null;
        }
        // The address is the text after the line's last space. For example, a line ending "
        // model/a.xml" gives "model/a.xml". A line with no space gives the whole line.
        String address = line.substring(line.lastIndexOf(' ') + 1);
        // Set before the add, so addr[0] is the index the address takes in outAddresses. addr must
        // have a length of at least 1.
        addr[0] = outAddresses.size();
        outAddresses.add(address);
        return new ModelFile(address, project.getAddressCodec().buildModelFile(element, null));
    }

    private List readLines(String name) {
        List lines = new ArrayList();
        ProjectFile file = project.getFileStore().find(name);
        if (file == null) {
            return lines;
        }
        try {
            InputStream in = file.openStream();
            try {
                String text = IOUtil.readText(in);
                // Lines may end with "\n" or "\r\n". Empty lines are dropped, trailing ones
                // included.
                String[] parts = text.split("\r?\n");
                for (int i = 0; i < parts.length; i++) {
                    if (parts[i].length() > 0) {
                        lines.add(parts[i]);
                    }
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // A read failure is logged and not thrown; the lines gathered so far are returned,
            // usually none.
            Log.logException(e);
        }
        return lines;
    }
}
