/*
 * Checked exception type with no members of its own.
 */
package app.ui;

public class ReportWriterException extends Exception {
}
