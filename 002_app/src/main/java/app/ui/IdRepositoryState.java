package app.ui;

/** A fresh state of a project's business process ids (the id dialog resets the counters over it). */
public class IdRepositoryState extends UpdateContext {

    public IdRepositoryState(Project2 project) {
        super(project);
    }
}
