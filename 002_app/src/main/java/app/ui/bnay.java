package app.ui;

/** The container a model type is shown in: ProjectPaneFactory makes it by the class it names. */
public interface bnay extends v.bnay {

    /**
     * The class is named by a string, so a renamed class goes unnoticed at compile time.
     */
    String getContainerClassName();
}
