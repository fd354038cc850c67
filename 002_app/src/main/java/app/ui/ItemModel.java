package app.ui;

/**
 * An item of a settings dialog's combo box (SettingsDialog): the model its chooser is set to when
 * the item is selected.
 */
public interface ItemModel {

    String getDiagramId();

    void setDiagramId(String diagramId);
}
