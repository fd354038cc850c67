package app.ui;

/** The files a project keeps beside its models, found and made by path (Project2.getStore). */
public interface ProjectStore {

    /**
     * The same two operations as ProjectStorage, found and made by path.
     */
    ProjectFile find(String path);

    ProjectFile create(String path);
}
