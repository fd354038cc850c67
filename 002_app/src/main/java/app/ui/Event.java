package app.ui;

/**
 * Something that happened, handed to an EventAction to handle (DelegatingAction ignores what it
 * says and runs its command).
 */
public interface Event {
}
