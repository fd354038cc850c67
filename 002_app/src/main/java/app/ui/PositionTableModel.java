package app.ui;

import javax.swing.table.AbstractTableModel;

/**
 * The position and rotation table of the Business Process options page: one row an element type
 * (its name, the rotation of its ID label in degrees, the position of the label), read from the
 * project's ElementPositionSettings (load) and written back (save). Rotation and position can be
 * changed while IDs are shown as a label.
 */
public class PositionTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 1L;

    private final String[] columns;
    /**
     * One row per element type, in the order of ElementPositionSettings.TYPES. Both arrays share
     * that row index.
     */
    private final int[] rotations = new int[ElementPositionSettings.TYPES.length];
    private final String[] positions = new String[ElementPositionSettings.TYPES.length];
    private byte showIdOption;

    public PositionTableModel() {
        Localizer localizer = Localizer.getInstance();
        columns = new String[] {localizer.getText("Element"), localizer.getText("Rotation"), localizer.getText("Position")};
        // Starts from the defaults of no project, with the NOT_SHOW option.
        load(null, (byte) ProcessInfo.NOT_SHOW);
    }

    /** Shows the project's settings (the defaults where there is no project) for the show ID option. */
    public void load(Project2 project, byte showIdOption) {
        this.showIdOption = showIdOption;
        ElementPositionSettings settings = ElementPositionSettings.of(project);
        // With no project, or a project without settings, the rows show fresh defaults.
        if (settings == null) {
            settings = new ElementPositionSettings();
        }
        for (int i = 0; i < rotations.length; i++) {
            rotations[i] = settings.getRotation(ElementPositionSettings.TYPES[i]);
            positions[i] = settings.getPosition(ElementPositionSettings.TYPES[i]);
        }
        // Every row may have changed, so one data-changed event redraws the whole table.
        fireTableDataChanged();
    }

    /** Writes the rows into the project's settings; nothing where there is no project. */
    public void save(Project2 project) {
        ElementPositionSettings settings = ElementPositionSettings.of(project);
        // With no settings there is nowhere to write, and the edits stay only in this model.
        if (settings == null) {
            return;
        }
        for (int i = 0; i < rotations.length; i++) {
            settings.setRotation(ElementPositionSettings.TYPES[i], rotations[i]);
            settings.setPosition(ElementPositionSettings.TYPES[i], positions[i]);
        }
    }

    public int getRowCount() {
        return rotations.length;
    }

    public int getColumnCount() {
        return columns.length;
    }

    public String getColumnName(int column) {
        return columns[column];
    }

    public Object getValueAt(int row, int column) {
        switch (column) {
        case 0:
            // The type's display label from TypeLabels, not the type key.
            return TypeLabels.getInstance().getLabel(ElementPositionSettings.TYPES[row]);
        case 1:
            return Integer.valueOf(rotations[row]);
        default:
            return positions[row];
        }
    }

    public boolean isCellEditable(int row, int column) {
        // The name column is never editable. Rotation and position are editable only while IDs are
        // shown as a label.
        return column > 0 && showIdOption == ProcessInfo.AS_LABEL;
    }

    public void setValueAt(Object value, int row, int column) {
        // A null value changes nothing, but an update event is still fired.
        if (column == 1 && value != null) {
            try {
                // Rotation takes whole degrees after trimming spaces, e.g. " 90 " gives 90.
                rotations[row] = Integer.parseInt(value.toString().trim());
            } catch (NumberFormatException e) {
                // Text that is not a whole number keeps the old rotation and fires no update.
                return;
            }
        } else if (column == 2 && value != null) {
            positions[row] = value.toString();
        }
        fireTableCellUpdated(row, column);
    }

    /** The show ID option the rows are edited for: they can be changed while it is AS_LABEL. */
    public void setShowIdOption(byte option) {
        showIdOption = option;
    }
}
