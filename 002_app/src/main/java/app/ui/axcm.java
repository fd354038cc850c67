package app.ui;

/** The repository of model elements as the modeler's panes take it (ProjectPaneFactory): the code generator's v.axcm, which ModelRepository2 is. */
public interface axcm extends v.axcm {
}
