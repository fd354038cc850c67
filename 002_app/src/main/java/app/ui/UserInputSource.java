package app.ui;

/** A source of events that count as the user's input wherever it lies (stops a scroll animation). */
public interface UserInputSource {
}
