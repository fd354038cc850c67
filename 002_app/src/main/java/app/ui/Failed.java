package app.ui;

/**
 * Something that failed while a process instance ran.
 */
public class Failed {
}
