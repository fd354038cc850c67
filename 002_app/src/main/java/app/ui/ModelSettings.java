package app.ui;

/**
 * Which data model a diagram of tables stands for (DataModelChooser): 0 conceptual, 1 logical,
 * 2 physical.
 */
public interface ModelSettings {

    int CONCEPTUAL = 0;
    int LOGICAL = 1;
    int PHYSICAL = 2;

    /**
     * Returns CONCEPTUAL, LOGICAL or PHYSICAL.
     */
    int getModelKind();

    void setModelKind(int kind);
}
