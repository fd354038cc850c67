package app.ui;

/**
 * Set up by Project2.addInitializer: every project made afterwards is handed to it, to add the
 * components its program needs.
 */
public interface ProjectInitializer {

    /**
     * Called for projects made after addInitializer only; earlier ones are never handed here.
     */
    void register(Project2 project);
}
