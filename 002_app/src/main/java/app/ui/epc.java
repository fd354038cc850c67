package app.ui;

/** An item of an element's menu: ProjectPaneFactory makes its property element by the class it names. */
public interface epc extends v.epc {

    /**
     * The class is named by a string, so a renamed class goes unnoticed at compile time.
     */
    String getElementClassName();
}
