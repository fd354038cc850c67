package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The files a project keeps in its archive beside its models and diagrams (Project2.getFileStore),
 * by their paths there ("Animacian/d1_Nickname.xml"): read when the project is opened, written when
 * it is saved.
 */
public class FileStore implements FileContainer, ProjectStore, ProjectStorage {

    private final Project2 project;
    /**
     * Insertion-ordered: getAll gives files in the order their paths were first put. A replaced
     * path keeps its place.
     */
    private final Map<String, ProjectFile> files = new LinkedHashMap<String, ProjectFile>();

    FileStore(Project2 project) {
        this.project = project;
    }

    /** The file at the path; null where the project keeps none there. */
    public ProjectFile find(String path) {
        return files.get(path);
    }

    /** A new, empty file at the path (replacing one kept there). */
    public ProjectFile create(String path) {
        ProjectFile file = new ProjectFile(this, path, new byte[0]);
        // Drops any file already kept at the path, so it is no longer saved.
        files.put(path, file);
        // Marks the project dirty so the new file is written on save.
        changed();
        return file;
    }

    List<ProjectFile> files() {
        // A copy, so the store can change while a caller goes through the list.
        return new ArrayList<ProjectFile>(files.values());
    }

    /** Keeps a file read from the archive. */
    void load(String path, byte[] bytes) {
        // No changed() here: reading the archive on open is not a change to save.
        files.put(path, new ProjectFile(this, path, bytes));
    }

    void changed() {
        project.setDirty(true);
    }

    /** The file kept at the path, as find does (UseCaseDiagramSupport). */
    public ProjectFile findFile(String path) {
        return find(path);
    }

    /** A new, empty file at the path, as create does. */
    public ProjectFile createFile(String path) {
        return create(path);
    }

    /** The file at the path; null where none is kept there. */
    public ProjectFile open(String path) {
        return find(path);
    }

    /** Every file the project keeps. */
    public ProjectFile[] getAll() {
        List<ProjectFile> all = files();
        return all.toArray(new ProjectFile[all.size()]);
    }
}
