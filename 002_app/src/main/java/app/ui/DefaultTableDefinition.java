package app.ui;

/**
 * A table definition that starts with no property rows.
 */
public class DefaultTableDefinition extends TableDefinition {
}
