package app.ui;

/**
 * A source of a project's files (ProjectFileEntry): finds elements, resolves items of its container
 * into a working folder and loads its files.
 */
public interface ProjectFileSource {

    ProjectElement findElement(String id, String elementPath, String elementType);

    boolean isModified();

    boolean isSaveRequired();

    void setLocation(String name, String fileType, String encoding);

    MergeResult getMergeToVpp(String location, String workingDir, int mergeType, boolean brokenClosureAllowed);

    /**
     * Resolves one item of the container into the working folder. getMergeToVpp takes the same
     * merge type and broken-closure flag for a whole location.
     */
    MergeResult resolve(String itemPath, String workingDir, int mergeType, boolean brokenClosureAllowed);

    LoadResult loadFile(ProjectFile file);
}
