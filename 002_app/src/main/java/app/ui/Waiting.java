package app.ui;

/**
 * Something of a process instance that waits (for a resource or an input) while it runs.
 */
public class Waiting {
}
