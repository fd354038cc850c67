package app.ui;

/** Checks the repository a pane is made for (ProjectPaneFactory). */
public class RepositoryCheck {

    /** Throws where there is no repository to make the pane for. */
    public static void check(axcm repository) {
        // Only null is refused. Any non-null repository passes.
        if (repository == null) {
            throw new IllegalArgumentException("no model repository");
        }
    }
}
