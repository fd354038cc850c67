package app.ui;

/** The shape a model type is shown in: ProjectPaneFactory makes the shape by the class it names. */
public interface byoe extends v.byoe {

    /**
     * The class is named by a string, so a renamed class goes unnoticed at compile time.
     */
    String getShapeClassName();
}
