package app.ui;

/**
 * The name/value table of smart data: the name column holds texts, the value column values of
 * any kind (SmartDataValue where a value says whether it may be edited).
 */
public final class SmartData {

    public static final Class[] COLUMN_CLASSES = {String.class, Object.class};

    private SmartData() {
    }
}
