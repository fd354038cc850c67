package app.ui;

/**
 * The report a template's elements are written into.
 */
public class ReportOutput {
}
