package app.ui;

/**
 * Something a process instance is processing now.
 */
public class Processing {
}
