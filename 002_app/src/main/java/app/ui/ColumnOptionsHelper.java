package app.ui;

/**
 * The column options of a diagram that shows database columns (ColumnDisplayModel): whether
 * columns show their types and user types, how their constraints show (a number), whether extra
 * column properties show, foreign key ends point to the columns, column properties are aligned
 * and foreign key names show. Each is an option of its own key ("_showColumnTypes", ...); a key
 * it does not know is its model's own.
 */
public class ColumnOptionsHelper {

    public static final String SHOW_COLUMN_TYPES = "_showColumnTypes";
    public static final String SHOW_COLUMN_USER_TYPE = "_showColumnUserType";
    public static final String COLUMN_CONSTRAINTS_DISPLAY_OPTION = "_columnConstraintsDisplayOption";
    public static final String SHOW_EXTRA_COLUMN_PROPERTIES = "_showExtraColumnProperties";
    public static final String POINT_FOREIGN_KEY_END_TO_COLUMN = "_pointForeignKeyEndToColumn";
    public static final String ALIGN_COLUMN_PROPERTIES = "_alignColumnProperties";
    public static final String SHOW_FOREIGN_KEY_NAMES = "_showForeignKeyNames";
    public static final String SHOW_COLUMN_CONSTRAINTS = "_showColumnConstraints";

    /**
     * Answers the keys that are not column options.
     */
    private final ColumnDisplayModel model;

    private Diagram2 diagram;

    private boolean showColumnTypes;
    private boolean showColumnUserType;
    private int columnConstraintsDisplayOption;
    private boolean showColumnConstraints;
    private boolean showExtraColumnProperties;
    private boolean pointForeignKeyEndToColumn;
    private boolean alignColumnProperties;
    /**
     * The only option on from the start; the others start off, and the constraints display option
     * at 0.
     */
    private boolean showForeignKeyNames = true;

    public ColumnOptionsHelper(ColumnDisplayModel model) {
        this.model = model;
    }

    public void setDiagram(Diagram2 diagram) {
        this.diagram = diagram;
    }

    public boolean isShowColumnTypes() {
        return showColumnTypes;
    }

    public boolean isShowColumnUserType() {
        return showColumnUserType;
    }

    /*
     * The setters below set the options that ColumnDisplayModel.readNode reads into them, so that
     * what writeNode writes reads back: setShowColumnUserType the column types ("_showColumnTypes"),
     * setShowColumnUserTypeFlag the user types, setPointForeignKeyEndToColumn the extra column
     * properties, setShowColumnConstraints the pointing of foreign key ends, and
     * setShowExtraColumnProperties the alignment of column properties (the model has no setter of
     * its own for these).
     */

    /** Sets whether the columns show their types ("_showColumnTypes", as readNode reads it). */
    public void setShowColumnUserType(boolean showColumnTypes) {
        this.showColumnTypes = showColumnTypes;
    }

    /** Sets whether the columns show their user types ("_showColumnUserType"). */
    public void setShowColumnUserTypeFlag(boolean showColumnUserType) {
        this.showColumnUserType = showColumnUserType;
    }

    public int getColumnConstraintsDisplayOption() {
        return columnConstraintsDisplayOption;
    }

    public void setColumnConstraintsDisplayOption(int option) {
        this.columnConstraintsDisplayOption = option;
    }

    /** Sets whether foreign key ends point to the columns ("_pointForeignKeyEndToColumn", as readNode reads it). */
    public void setShowColumnConstraints(boolean pointForeignKeyEndToColumn) {
        this.pointForeignKeyEndToColumn = pointForeignKeyEndToColumn;
    }

    public boolean isShowExtraColumnProperties() {
        return showExtraColumnProperties;
    }

    /** Sets whether column properties are aligned ("_alignColumnProperties", as readNode reads it). */
    public void setShowExtraColumnProperties(boolean alignColumnProperties) {
        this.alignColumnProperties = alignColumnProperties;
    }

    public boolean isPointForeignKeyEndToColumn() {
        return pointForeignKeyEndToColumn;
    }

    /** Sets whether extra column properties show ("_showExtraColumnProperties", as readNode reads it). */
    public void setPointForeignKeyEndToColumn(boolean showExtraColumnProperties) {
        this.showExtraColumnProperties = showExtraColumnProperties;
    }

    public boolean isAlignColumnProperties() {
        return alignColumnProperties;
    }

    public boolean isShowForeignKeyNames() {
        return showForeignKeyNames;
    }

    public void setShowForeignKeyNames(boolean showForeignKeyNames) {
        this.showForeignKeyNames = showForeignKeyNames;
    }

    /** True for the keys of the column options, else as the model has it. */
    public boolean hasProperty(String key) {
        // A column key is reported here without asking the model.
        return isColumnKey(key) || model.superHasProperty(key);
    }

    private static boolean isColumnKey(String key) {
        // All eight keys, including the number option that setProperty turns down.
        return SHOW_COLUMN_TYPES.equals(key) || SHOW_COLUMN_USER_TYPE.equals(key) || COLUMN_CONSTRAINTS_DISPLAY_OPTION.equals(key)
                || SHOW_EXTRA_COLUMN_PROPERTIES.equals(key) || POINT_FOREIGN_KEY_END_TO_COLUMN.equals(key)
                || ALIGN_COLUMN_PROPERTIES.equals(key) || SHOW_FOREIGN_KEY_NAMES.equals(key) || SHOW_COLUMN_CONSTRAINTS.equals(key);
    }

    /** Sets the on/off column option of the key; false for a key that is no such option. */
    public boolean setProperty(String key, boolean value) {
        // setProperty("_showForeignKeyNames", false) turns foreign key names off and returns true;
        // the constraints display option is a number, falls to the last branch and returns false,
        // so it is set through setIntProperty.
        if (SHOW_COLUMN_TYPES.equals(key)) {
            showColumnTypes = value;
        } else if (SHOW_COLUMN_USER_TYPE.equals(key)) {
            showColumnUserType = value;
        } else if (SHOW_EXTRA_COLUMN_PROPERTIES.equals(key)) {
            showExtraColumnProperties = value;
        } else if (POINT_FOREIGN_KEY_END_TO_COLUMN.equals(key)) {
            pointForeignKeyEndToColumn = value;
        } else if (ALIGN_COLUMN_PROPERTIES.equals(key)) {
            alignColumnProperties = value;
        } else if (SHOW_FOREIGN_KEY_NAMES.equals(key)) {
            showForeignKeyNames = value;
        } else if (SHOW_COLUMN_CONSTRAINTS.equals(key)) {
            showColumnConstraints = value;
        } else {
            // False leaves the key to the caller, for instance as one of the model's own options.
            return false;
        }
        return true;
    }

    /** The constraints display option for its key, else the model's own number option. */
    public int getIntProperty(String key) {
        // "_columnConstraintsDisplayOption" gives this helper's value; any other key, including
        // the on/off column keys, gives the model's number.
        return COLUMN_CONSTRAINTS_DISPLAY_OPTION.equals(key) ? columnConstraintsDisplayOption : model.superGetIntProperty(key);
    }

    /** Sets the constraints display option for its key; false for another key. */
    public boolean setIntProperty(String key, int value) {
        if (COLUMN_CONSTRAINTS_DISPLAY_OPTION.equals(key)) {
            columnConstraintsDisplayOption = value;
            return true;
        }
        // Other keys are not passed on to the model; the caller must handle them.
        return false;
    }
}
