package app.ui;

/**
 * A style of the table of contents (TocOptions.getStyles); the Word report sets none and uses the
 * styles of its template.
 */
public class TocStyle {
}
