package app.ui;

/** The schema of an element's pane: ProjectPaneFactory makes the pane by the class it names. */
public interface cjiz extends v.cjiz {

    /**
     * The class is named by a string, so a renamed class goes unnoticed at compile time.
     */
    String getPaneClassName();
}
