package app.ui;

/**
 * A project that a project refers to (Project2.getReferences), opened from the referring one.
 */
public interface ProjectLink {

    /** The referred project; with load, opened where it is not yet; null where it cannot be had. */
    Project2 resolve(Project2 from, boolean load);

    /** resolve, as NameUtil asks for a linked project. */
    default Project2 getProject(Project2 from, boolean load) {
        // Gives exactly what resolve gives, including null where the project cannot be had.
        return resolve(from, load);
    }

    /** resolve, as ModelHelper walks the projects a project refers to. */
    default Project2 getTarget(Project2 from, boolean load) {
        // Same as resolve; overriding resolve changes both NameUtil's and ModelHelper's result.
        return resolve(from, load);
    }
}
