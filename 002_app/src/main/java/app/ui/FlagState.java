package app.ui;

/**
 * A state read from XML that the program's settings and views keep (FlagStateReader reads a
 * FlagStateImpl); the kinds of state extend it.
 */
public class FlagState {
}
