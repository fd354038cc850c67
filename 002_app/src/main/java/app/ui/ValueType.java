package app.ui;

/**
 * The kind of value a record node holds.
 */
public enum ValueType {
    /**
     * Declaration order fixes each ordinal: NONE is 0, NUMBER is 4.
     */
    NONE, STRING, BOOLEAN, ERROR, NUMBER
}
