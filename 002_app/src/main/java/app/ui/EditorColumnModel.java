package app.ui;

import javax.swing.table.DefaultTableColumnModel;

/**
 * The column model of an editor's grid (ColumnSelectableTable), kept with the editor's controller.
 * Named apart from ColumnModel, which is a column's state for its cell renderer.
 */
public class EditorColumnModel extends DefaultTableColumnModel {

    private static final long serialVersionUID = 1L;

    private final EditorController owner;

    /**
     * The column model itself starts empty; columns are added later.
     */
    public EditorColumnModel(EditorController owner) {
        this.owner = owner;
    }

}
